package com.talsavel.aky.bean.entity;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.job.QueryCollectionCareerOutput_;
import com.talsavel.aky.bean.entity.login.UserBriefDto_;
import com.talsavel.aky.data.objectbox.model.ArticleFocusModel_;
import com.talsavel.aky.data.objectbox.model.CollegeBriefDao_;
import com.talsavel.aky.data.objectbox.model.CollegeFocusModel_;
import com.talsavel.aky.data.objectbox.model.DBEntity_;
import com.talsavel.aky.data.objectbox.model.JobBriefDto_;
import com.talsavel.aky.data.objectbox.model.MajorBriefDto_;
import com.talsavel.aky.data.objectbox.model.MajorFocusModel_;
import com.talsavel.aky.data.objectbox.model.SearchRecordModel_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.OO00o_2;

public class MyObjectBox {


    private static void buildEntityArticleFocusModel(OO00o_2 modelBuilder) {
        OO00o_2.o0ooO entity = modelBuilder.Oo000ooO(StringDecoder.decode(""));
        entity.Oo0OoO000(6, 1475986252824888551L).OooOOoo0(9, 5915959442873146434L);
        entity.Ooo0OooO(1);
        entity.o00O(StringDecoder.decode(""), 6).Ooo0OooO(1, 6168849565101246753L).Oo000ooO(3);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(2, 2343788817981581382L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(3, 1118603060719299248L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(4, 2774169920391502900L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(5, 6456072095374796556L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(6, 2029400041435916783L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(7, 8402607104042501260L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(8, 8604992971827807777L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(9, 5915959442873146434L);
        entity.Oo000ooO();
    }

    private static void buildEntityCollegeBriefDao(OO00o_2 modelBuilder) {
        OO00o_2.o0ooO entity = modelBuilder.Oo000ooO(StringDecoder.decode(""));
        entity.Oo0OoO000(3, 6992787045565989416L).OooOOoo0(15, 3721221482598951460L);
        entity.Ooo0OooO(1);
        entity.o00O(StringDecoder.decode(""), 6).Ooo0OooO(1, 8847148397599397374L).Oo000ooO(3);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(2, 2789676191746511992L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(3, 1212580060834099273L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(4, 890856543644738613L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(5, 8619002359765214330L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(6, 8743874037990325700L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(7, 5163610775335145254L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(8, 20300639737279355L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(9, 8577607905011498156L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(10, 4001385986047274934L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(11, 5648939487089587995L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(12, 7293818538333733185L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(13, 7849422797417737433L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(14, 4054773202343813122L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(15, 3721221482598951460L);
        entity.Oo000ooO();
    }

    private static void buildEntityCollegeFocusModel(OO00o_2 modelBuilder) {
        OO00o_2.o0ooO entity = modelBuilder.Oo000ooO(StringDecoder.decode(""));
        entity.Oo0OoO000(7, 7054237584746230551L).OooOOoo0(20, 4198736159655413551L);
        entity.Ooo0OooO(1);
        entity.o00O(StringDecoder.decode(""), 6).Ooo0OooO(1, 9003122117166383864L).Oo000ooO(3);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(3, 5382850967727858144L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(4, 875680613558676551L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(5, 4158411224603514296L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(6, 1782286606972947216L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(7, 4747118114897414402L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(8, 5362248172239782856L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(10, 7955315433083397709L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(12, 5784639724231662005L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(15, 1937980550545696991L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(16, 5759940334843760855L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(17, 6144411352430052966L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(18, 4836341272119471386L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(19, 3799886817413569206L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(20, 4198736159655413551L);
        entity.Oo000ooO();
    }

    private static void buildEntityDBEntity(OO00o_2 modelBuilder) {
        OO00o_2.o0ooO entity = modelBuilder.Oo000ooO(StringDecoder.decode(""));
        entity.Oo0OoO000(1, 2675432700842771188L).OooOOoo0(4, 2431040160718347849L);
        entity.Ooo0OooO(1);
        entity.o00O(StringDecoder.decode(""), 6).Ooo0OooO(1, 3189202873924165020L).Oo000ooO(3);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(2, 5004740639061719151L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(3, 3958447958522622171L);
        entity.o00O(StringDecoder.decode(""), 6).Ooo0OooO(4, 2431040160718347849L).Oo000ooO(2);
        entity.Oo000ooO();
    }

    private static void buildEntityJobBriefDto(OO00o_2 modelBuilder) {
        OO00o_2.o0ooO entity = modelBuilder.Oo000ooO(StringDecoder.decode(""));
        entity.Oo0OoO000(4, 3383413032087888765L).OooOOoo0(15, 2342485719559032685L);
        entity.Ooo0OooO(1);
        entity.o00O(StringDecoder.decode(""), 6).Ooo0OooO(1, 1148750068519323199L).Oo000ooO(3);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(2, 987687463255555220L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(3, 2838866287178285952L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(4, 1393309187767642641L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(5, 2851184804401133426L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(6, 1185824378868331888L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(7, 8005610479857501477L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(8, 3911075232560428924L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(9, 8332483947935417482L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(10, 6198541275199869381L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(11, 6894023470257073131L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(12, 8870807470468467127L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(13, 2481366480289858713L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(14, 5463715102148251714L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(15, 2342485719559032685L);
        entity.Oo000ooO();
    }

    private static void buildEntityMajorBriefDto(OO00o_2 modelBuilder) {
        OO00o_2.o0ooO entity = modelBuilder.Oo000ooO(StringDecoder.decode(""));
        entity.Oo0OoO000(5, 416011338641712896L).OooOOoo0(17, 4750738512904119604L);
        entity.Ooo0OooO(1);
        entity.o00O(StringDecoder.decode(""), 6).Ooo0OooO(1, 5613420189688019411L).Oo000ooO(3);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(2, 2548227227966490138L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(3, 1426551313130682042L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(4, 1242697063427687838L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(5, 5772644107660769631L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(6, 3911977646891519003L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(7, 4593090708921557688L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(8, 170697815500629461L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(9, 7321534071386913891L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(10, 6640586728211423248L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(11, 8727218289557651377L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(12, 2083862356759202941L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(13, 7510094029817492205L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(14, 3472468830375073441L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(15, 5388937163660083507L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(16, 4762596182918401704L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(17, 4750738512904119604L);
        entity.Oo000ooO();
    }

    private static void buildEntityMajorFocusModel(OO00o_2 modelBuilder) {
        OO00o_2.o0ooO entity = modelBuilder.Oo000ooO(StringDecoder.decode(""));
        entity.Oo0OoO000(9, 4451818306567208938L).OooOOoo0(11, 6481086187351078407L);
        entity.Ooo0OooO(1);
        entity.o00O(StringDecoder.decode(""), 6).Ooo0OooO(1, 2243525869778883188L).Oo000ooO(3);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(2, 5942551559278165531L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(3, 2163730109131636445L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(10, 7379432862680703813L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(5, 1298316728171238154L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(6, 3578167453260408761L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(11, 6481086187351078407L);
        entity.Oo000ooO();
    }

    private static void buildEntityQueryCollectionCareerOutput(OO00o_2 modelBuilder) {
        OO00o_2.o0ooO entity = modelBuilder.Oo000ooO(StringDecoder.decode(""));
        entity.Oo0OoO000(10, 2104424825590550960L).OooOOoo0(15, 4318031202855900315L);
        entity.Ooo0OooO(1);
        entity.o00O(StringDecoder.decode(""), 6).Ooo0OooO(1, 586832546122280804L).Oo000ooO(3);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(2, 5490542249112893839L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(3, 8632536861926799325L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(4, 1977086137751420247L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(5, 2841771300093136367L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(6, 8737438377247240246L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(7, 4730662701950030015L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(8, 3474799770166578000L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(9, 7449707782524947254L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(10, 7041470874856596857L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(11, 3454524548412403031L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(12, 5050393478702372374L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(13, 1751852219390980845L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(14, 3398302841584428613L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(15, 4318031202855900315L);
        entity.Oo000ooO();
    }

    private static void buildEntitySearchRecordModel(OO00o_2 modelBuilder) {
        OO00o_2.o0ooO entity = modelBuilder.Oo000ooO(StringDecoder.decode(""));
        entity.Oo0OoO000(2, 8611181547417281158L).OooOOoo0(3, 3580956134830775009L);
        entity.Ooo0OooO(1);
        entity.o00O(StringDecoder.decode(""), 6).Ooo0OooO(1, 36797879474204167L).Oo000ooO(3);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(2, 8623594011025733515L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(3, 3580956134830775009L);
        entity.Oo000ooO();
    }

    private static void buildEntityUserBriefDto(OO00o_2 modelBuilder) {
        OO00o_2.o0ooO entity = modelBuilder.Oo000ooO(StringDecoder.decode(""));
        entity.Oo0OoO000(8, 4929933746076846039L).OooOOoo0(63, 2117560423779499535L);
        entity.Ooo0OooO(1);
        entity.o00O(StringDecoder.decode(""), 6).Ooo0OooO(1, 7251834513549573234L).Oo000ooO(3);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(2, 5048255715680037381L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(3, 2948289187573168427L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(5, 3069038269186116002L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(6, 7200298619298039522L);
        entity.o00O(StringDecoder.decode(""), 13).Ooo0OooO(58, 2856120647648422705L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(53, 1169564681817772894L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(54, 8655780556946925865L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(55, 242035246548550527L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(56, 8213806090689310775L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(60, 7821824281327204000L);
        entity.o00O(StringDecoder.decode(""), 1).Ooo0OooO(16, 8320392795196160234L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(17, 5394455587599551680L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(18, 1920778672228763044L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(21, 2169041434102953441L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(22, 6855394554093218533L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(27, 2010804250662241465L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(28, 6207945053858758289L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(29, 3443422166273317878L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(30, 2711717196040422119L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(31, 9141264714543068935L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(34, 7945701417492853263L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(37, 7570248129354998820L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(38, 2618397631197038017L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(39, 2026186719599776860L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(40, 7504376816929937113L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(41, 8936295082257173973L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(42, 7236370644516971764L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(45, 5259754490925606370L);
        entity.o00O(StringDecoder.decode(""), 1).Ooo0OooO(49, 3731854199642657180L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(50, 7941732382342040427L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(51, 428774250904337404L);
        entity.o00O(StringDecoder.decode(""), 9).Ooo0OooO(61, 1711660473841785292L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(62, 3062957782531565028L);
        entity.o00O(StringDecoder.decode(""), 5).Ooo0OooO(63, 2117560423779499535L);
        entity.Oo000ooO();
    }

    /**
     * Call in your application:
     * <pre>
     *     builder = MyObjectBox.builder()
     * </pre>
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(ArticleFocusModel_.__INSTANCE);
        builder.entity(CollegeBriefDao_.__INSTANCE);
        builder.entity(CollegeFocusModel_.__INSTANCE);
        builder.entity(DBEntity_.__INSTANCE);
        builder.entity(JobBriefDto_.__INSTANCE);
        builder.entity(MajorBriefDto_.__INSTANCE);
        builder.entity(MajorFocusModel_.__INSTANCE);
        builder.entity(QueryCollectionCareerOutput_.__INSTANCE);
        builder.entity(SearchRecordModel_.__INSTANCE);
        builder.entity(UserBriefDto_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        OO00o_2 modelBuilder = new OO00o_2();
        modelBuilder.Ooo0OooO(10,
                2104424825590550960L);
        modelBuilder.Oo0OoO000(0, 0L);
        modelBuilder.OooOOoo0(0, 0L);
        buildEntityArticleFocusModel(modelBuilder);
        buildEntityCollegeBriefDao(modelBuilder);
        buildEntityCollegeFocusModel(modelBuilder);
        buildEntityDBEntity(modelBuilder);
        buildEntityJobBriefDto(modelBuilder);
        buildEntityMajorBriefDto(modelBuilder);
        buildEntityMajorFocusModel(modelBuilder);
        buildEntityQueryCollectionCareerOutput(modelBuilder);
        buildEntitySearchRecordModel(modelBuilder);
        buildEntityUserBriefDto(modelBuilder);
        return modelBuilder.o0ooO();
    }
}
