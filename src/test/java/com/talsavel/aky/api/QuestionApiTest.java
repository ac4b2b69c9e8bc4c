/*
 * Checks the QuestionApi Retrofit interface against canned JSON without a network. api builds a
 * Retrofit over an OkHttp client whose only interceptor stores the outgoing request in sent and
 * answers with a 200 response carrying the given text, so each test reads back both what was sent
 * and what Gson parsed. Calls go through the RxJava2 adapter and blockingFirst, which waits for
 * the single emitted value, so sent is already filled when the assertions run.
 */
package com.talsavel.aky.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talsavel.aky.bean.body.SearchQuestionInput;
import com.talsavel.aky.bean.entity.baike.QuestionDto;
import com.talsavel.aky.bean.entity.result.HttpResult;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;

import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The baike requests: what QuestionApi sends and how the answer lands in the baike beans. The server
 * is an interceptor that records the request and answers it, so nothing leaves the process.
 */
public class QuestionApiTest {

    /**
     * The last request the interceptor saw. Each call through any api(...) instance overwrites it,
     * so every assertion on it must follow the call it checks.
     */
    private Request sent;

    private QuestionApi api(final String answer) {
        // An application interceptor that never calls chain.proceed, so no connection is opened
        // and the answer string becomes the body of any request.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            sent = chain.request();
            return new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.get("application/json"), answer)).build();
        }).build();
        // The base URL only has to be valid for Retrofit to build, because the interceptor answers
        // before the host is reached.
        return new Retrofit.Builder().baseUrl("http://localhost/").client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(QuestionApi.class);
    }

    @Test
    public void questionDetailSendsItsIdIfAnyAndReadsTheAnswers() {
        HttpResult<QuestionDto> result = api("{\"result\":{\"id\":\"q1\",\"content\":\"考研怎么选专业\","
                + "\"updatedAt\":\"2024-03-01\",\"answers\":[{\"content\":\"看兴趣\"}]}}")
                .getQuestion("q1").blockingFirst();

        assertEquals("POST", sent.method());
        // The method name is the first path segment after the base URL, and the id travels as a
        // query parameter even on a POST.
        assertEquals("youzy.ubaike.v1.aky.question.get", sent.url().pathSegments().get(0));
        assertEquals("q1", sent.url().queryParameter("id"));
        assertEquals("考研怎么选专业", result.getResult().getContent());
        assertEquals("2024-03-01", result.getResult().getUpdatedAt());
        assertEquals("看兴趣", result.getResult().getAnswers().get(0).getContent());

        // a missing id drops the parameter
        api("{}").getQuestion(null).blockingFirst();
        // query() is null rather than an empty string, because nothing else is added to the URL's
        // query.
        assertNull(sent.url().query());
    }

    @Test
    public void searchPostsTheInputAndPagesQuestions() throws Exception {
        // Only categoryId and pageIndex are set, and the body check looks for just these two, so
        // other fields that Gson writes do not matter.
        SearchQuestionInput input = new SearchQuestionInput();
        input.setCategoryId("c2");
        input.setPageIndex(2);
        PagedListResultDto<QuestionDto> page = api("{\"result\":{\"totalCount\":1,\"items\":[{\"id\":\"q9\"}]}}")
                .searchQuestions(input).blockingFirst().getResult();

        // The request body is written into an okio Buffer so the JSON produced by the Gson
        // converter can be read as text.
        Buffer body = new Buffer();
        sent.body().writeTo(body);
        String json = body.readUtf8();
        // The JSON itself is the assertion message, so a failure shows what was actually sent.
        assertTrue(json, json.contains("\"categoryId\":\"c2\"") && json.contains("\"pageIndex\":2"));
        assertEquals("q9", page.getItems().get(0).getId());
    }
}
