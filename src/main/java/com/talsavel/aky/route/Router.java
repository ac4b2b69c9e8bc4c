/*
 * Resolves a route URI to either an annotated static method or an activity and dispatches it, and
 * builds such URIs from parameters. The singleton is prepared by init, which fills the
 * path-to-activity table through a reflectively called static method, keeps the declared methods
 * of a route class and takes the interceptor chain. navigateWithFlags passes a URI through that
 * chain when it is set, and then routeUri tries the annotated methods before starting the
 * activities whose scheme, host and path match. RouteBuilder appends its parameters as a query
 * string in which each key carries the value's simple class name after a separator.
 * fillIntentExtras reads that suffix back to put typed extras on the Intent.
 */
package com.talsavel.aky.route;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.route.intercept.callback.ResultCallback;
import com.talsavel.aky.route.intercept.chain.InterceptorChain;
import com.talsavel.aky.route.intercept.impl.DefaultInterceptorChain;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.annotation.route.RouteMethod;
import com.talsavel.youzy.annotation.route.RouteQuery;
import com.talsavel.youzy.youzy.youlib.utils.LogUtils;
import com.talsavel.youzy.youzy.youlib.utils.RegexUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Router {

    /**
     * Splits a query key into name and type. buildQueryString writes it and fillIntentExtras reads
     * it, so both sides must use this same value.
     */
    private static final String keySeparator = StringDecoder.decode("");


    /**
     * Maps a full route URI string to the activity class it opens. It is filled only by init, and
     * navigateLocal compares each key against the incoming URI.
     */
    private final HashMap<String, Class> activityRoutes = new HashMap<>();

    /**
     * Stays null until init reaches its assignment, and matchesRemoteMethod throws while it is
     * null. If init fails earlier, in the reflective call, it keeps that null.
     */
    private Method[] routeMethods;

    /**
     * Set by init. Before init runs, navigateWithFlags skips interception and routes the URI
     * directly.
     */
    private InterceptorChain remoteRouter;

    /**
     * Used as the Context for every Intent and startActivity call, so every navigation depends on
     * init having run.
     */
    private Application application;

    private static volatile Router instance = null;


    /**
     * Double-checked locking. The volatile field makes sure a thread that sees a non-null instance
     * also sees it fully constructed.
     */
    public static Router getInstance() {
        if (instance == null) {
            synchronized (Router.class) {
                if (instance == null) {
                    instance = new Router();
                }
            }
        }
        return instance;
    }

    public void navigate(String uri) {
        navigateWithFlags(uri, 0);
    }

    /**
     * With an interceptor chain, routing happens in onSuccess, possibly later and with a rewritten
     * URI. Callers must not expect the activity to have started when this returns.
     */
    public void navigateWithFlags(final String uri, final int flags) {
        if (remoteRouter != null) {
            remoteRouter.intercept(uri, new ResultCallback() {
                @Override
                public void onSuccess(String targetUri) {
                    // Routes the URI the chain handed back, not the one passed in, so interceptors
                    // can redirect.
                    routeUri(targetUri, flags);
                }

                @Override
                public void onFailure(Throwable t) {
                    // A failed interception is only logged, and nothing is navigated.
                    LogUtils.error(t.getMessage());
                }
            });
        } else {
            routeUri(uri, flags);
        }
    }

    /**
     * Every key that matches starts its own activity. The caller's flags are OR-ed with
     * FLAG_ACTIVITY_NEW_TASK, because startActivity is called on the Application and not on an
     * Activity.
     */
    private void navigateLocal(Uri uri, int flags) {
        for (String path : activityRoutes.keySet()) {
            if (sameRoute(uri, path)) {
                Intent intent = new Intent(application, activityRoutes.get(path));
                intent = fillIntentExtras(intent, uri);
                application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | flags));
            }
        }
    }

    /**
     * Reached only after matchesRemoteMethod returned true, so scheme, host and path are non-null
     * here. It stops at the first path that matches.
     */
    private void invokeRemoteMethod(Uri uri) {
        for (Method method : routeMethods) {
            RouteMethod routeMethod = method.getAnnotation(RouteMethod.class);

            String[] paths = routeMethod.path();

            // The int from the annotation's authority is put into the URI built below, between two
            // decoded pieces, to form the comparison target.
            int port = routeMethod.authority().getAuthority();


            for (String path : paths) {
                Uri fullPath = Uri.parse(StringDecoder.decode("")
                        + port
                        + StringDecoder.decode("")
                        + path);

                // Only path and host are compared here. The scheme check has already been done by
                // matchesRemoteMethod.
                if (uri.getPath().equals(fullPath.getPath()) && uri.getHost().equals(fullPath.getHost())) {
                    Class[] parameterTypes = method.getParameterTypes();

                    Annotation[][] annotations = method.getParameterAnnotations();

                    Set<String> queryArgs = uri.getQueryParameterNames();

                    Object[] parameters = new Object[parameterTypes.length];

                    for (int i = 0; i < parameterTypes.length; i++) {
                        // Takes only the first annotation of each parameter, and resolveParameter
                        // casts it to RouteQuery. Every parameter of a route method must therefore
                        // carry at least one annotation, with RouteQuery first.
                        Object parameter = resolveParameter(uri, parameterTypes[i], annotations[i][0], queryArgs);

                        parameters[i] = parameter;
                    }

                    try {
                        // The null receiver means the route methods must be static. Any exception
                        // from invoke, including an argument that does not fit the parameter type,
                        // is printed and not rethrown.
                        method.invoke(null, parameters);
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }

                    return;
                }
            }
        }
    }

    public void navigateToActivity(Class<?> className, String uri, int flags) {
        Uri jumpUri = Uri.parse(uri);

        Intent actIntent = new Intent(application, className);

        actIntent = fillIntentExtras(actIntent, jumpUri);

        application.startActivity(actIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | flags));
    }

    /**
     * Scheme and host are compared with equals on the incoming URI, so that URI must have both.
     * The path comparison through TextUtils.equals tolerates null on either side.
     */
    private boolean sameRoute(Uri uri, String anotherUri) {
        Uri fullPath = Uri.parse(anotherUri);

        if (uri.getScheme().equals(fullPath.getScheme())
                && uri.getHost().equals(fullPath.getHost())
                && TextUtils.equals(uri.getPath(), fullPath.getPath())) {
            return true;
        }

        return false;
    }

    private boolean matchesRemoteMethod(Uri uri) {
        if (routeMethods == null) {
            // Thrown when routeMethods is still null, that is when init has not run or its
            // reflective lookup failed first.
            throw new UnsupportedOperationException(StringDecoder.decode(""));
        }

        for (Method method : routeMethods) {
            RouteMethod routeMethod = method.getAnnotation(RouteMethod.class);

            if (routeMethod == null) {
                return false;
            }

            String[] paths = routeMethod.path();

            int port = routeMethod.authority().getAuthority();


            for (String path : paths) {
                Uri fullPath = Uri.parse(StringDecoder.decode("")
                        + port
                        + StringDecoder.decode("")
                        + path);


                // Null-guards come first because a parsed URI may lack a scheme, host or path.
                // When this returns false, routeUri falls back to navigateLocal, where scheme and
                // host are compared without these guards.
                if (uri.getScheme() != null && uri.getHost() != null && uri.getPath() != null &&
                        uri.getScheme().equals(fullPath.getScheme()) &&
                        uri.getHost().equals(fullPath.getHost()) &&
                        uri.getPath().equals(fullPath.getPath())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Keys written by buildQueryString carry a type suffix. Each typed branch tries to convert the
     * value and falls back to a plain String extra if the conversion throws, so a bad value still
     * reaches the activity as text.
     */
    private Intent fillIntentExtras(Intent intent, Uri data) {
        for (String parameterName : data.getQueryParameterNames()) {
            if (parameterName.contains(keySeparator)) {
                // the part after the separator names the type of the value
                String key = parameterName.split(keySeparator)[0];

                String type = parameterName.split(keySeparator)[1];

                // Each branch accepts two type names, in practice a boxed name and a primitive
                // one. The names produced by getSimpleName on the sender side must appear among
                // them.
                if (type.equals(StringDecoder.decode("")) || type.equals(StringDecoder.decode(""))) {
                    try {
                        intent.putExtra(key, data.getBooleanQueryParameter(parameterName, false));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();

                        intent.putExtra(key, data.getQueryParameter(parameterName));
                    }
                } else if (type.equals(StringDecoder.decode("")) || type.equals(StringDecoder.decode(""))) {
                    try {
                        intent.putExtra(key, Integer.parseInt(data.getQueryParameter(parameterName)));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();

                        intent.putExtra(key, data.getQueryParameter(parameterName));
                    }
                } else if (type.equals(StringDecoder.decode("")) || type.equals(StringDecoder.decode(""))) {
                    try {
                        intent.putExtra(key, Long.parseLong(data.getQueryParameter(parameterName)));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();

                        intent.putExtra(key, data.getQueryParameter(parameterName));
                    }
                } else if (type.equals(StringDecoder.decode("")) || type.equals(StringDecoder.decode(""))) {
                    try {
                        intent.putExtra(key, Float.parseFloat(data.getQueryParameter(parameterName)));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();

                        intent.putExtra(key, data.getQueryParameter(parameterName));
                    }
                } else if (type.equals(StringDecoder.decode("")) || type.equals(StringDecoder.decode(""))
                        || type.equals(StringDecoder.decode(""))) {
                    try {
                        // getQueryParameters returns every value of a repeated key, in order. A
                        // key that appears twice yields a two-element list.
                        List<String> values = data.getQueryParameters(parameterName);
                        if (values != null) {
                            // 换成ArrayList
                            intent.putStringArrayListExtra(key, new ArrayList<>(values));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        // fall back to reading the values as a list of integers
                        try {
                            List<String> values = data.getQueryParameters(parameterName);

                            ArrayList<Integer> vs = new ArrayList<>();

                            for (int j = 0; j < values.size(); j++) {
                                // Removes three patterns from each value before splitting it into
                                // numbers, so a single value holding several numbers with
                                // surrounding characters becomes separate Integers.
                                String vv = values.get(j).replaceAll(StringDecoder.decode(""), "")
                                        .replaceAll(StringDecoder.decode(""), "")
                                        .replaceAll(StringDecoder.decode(""), "");

                                String[] vvv = vv.split(StringDecoder.decode(""));

                                for (int i = 0; i < vvv.length; i++) {
                                    vs.add(Integer.valueOf(vvv[i]));
                                }
                            }

                            // Reached only when the String-list attempt threw. Any value that does
                            // not parse ends in the catch below, which stores just the first value
                            // as a String.
                            intent.putIntegerArrayListExtra(key, vs);
                        } catch (Exception e2) {
                            e2.printStackTrace();

                            intent.putExtra(key, data.getQueryParameter(parameterName));
                        }
                    }
                } else {
                    intent.putExtra(key, data.getQueryParameter(parameterName));
                }
            } else {
                // Untyped keys come from URIs not built by RouteBuilder. Their type is guessed
                // from the value, and empty values are dropped.
                String value = data.getQueryParameter(parameterName);

                if (!StringUtils.isEmpty(value)) {
                    // Only values equal to one of these two decoded literals become booleans.
                    // getBooleanQueryParameter then reads the same value again.
                    if (StringDecoder.decode("").equals(value) || StringDecoder.decode("").equals(value)) {
                        intent.putExtra(parameterName, data.getBooleanQueryParameter(parameterName, false));
                    } else if (RegexUtils.isValidFormatA(value)) {
                        // Values accepted by RegexUtils.isValidFormatA become Integer extras.
                        // Everything else stays a String.
                        intent.putExtra(parameterName, Integer.valueOf(value));
                    } else {
                        intent.putExtra(parameterName, value);
                    }
                }
            }
        }

        return intent;
    }

    /**
     * Scans every query key and keeps the value for the key equal to the RouteQuery name, or
     * returns null when none matches. int parameters are parsed here, and a non-numeric value
     * makes parseInt throw before invokeRemoteMethod reaches its try.
     */
    public Object resolveParameter(Uri uri, Class<?> clazz, Annotation annotations, Set<String> queryArgs) {
        Object parameter = null;
        for (String key : queryArgs) {
            if (((RouteQuery) annotations).value().equals(key)) {
                if (clazz.equals(int.class)) {
                    parameter = Integer.parseInt(uri.getQueryParameter(key));
                } else if (clazz.equals(boolean.class)) {
                    parameter = uri.getBooleanQueryParameter(key, false);
                } else {
                    parameter = uri.getQueryParameter(key);
                }
            }
        }

        return parameter;
    }

    public static RouteBuilder forPath(String path) {
        return new RouteBuilder(path);
    }

    public static RouteBuilder forClass(Class<?> clazz) {
        Route route = clazz.getAnnotation(Route.class);
        if (route == null) {
            return new RouteBuilder(clazz);
        } else {
            // Only the first declared path is used. A Route annotation with several paths is
            // reached through the first one only.
            String path = route.path()[0];

            int port = route.authority().getAuthority();

            String scheme = StringDecoder.decode("")
                    + port + StringDecoder.decode("")
                    + path;

            return new RouteBuilder(scheme);
        }
    }

    public void routeUri(String uri, int flags) {
        Uri data = Uri.parse(uri);
        // Annotated methods take precedence. A URI that matches a route method is never looked up
        // among the activities.
        if (matchesRemoteMethod(data)) {
            invokeRemoteMethod(data);
        } else {
            navigateLocal(data, flags);
        }
    }

    public <T> List<T> parseJsonArray(String content, Class<T> clazz) {
        List<T> list = new ArrayList<>();

        Gson gson = new Gson();

        // getAsJsonArray throws when the content is not a JSON array, and each element is
        // converted to clazz on its own.
        JsonArray array = new JsonParser().parse(content).getAsJsonArray();

        for (JsonElement json : array) {
            list.add(gson.fromJson(json, clazz));
        }

        return list;
    }

    public final static class RouteBuilder {
        /**
         * A HashMap, so the order of parameters in the built query string is not fixed.
         */
        private final HashMap<String, Object> params;
        private Class<?> className;
        private int requestFlags;
        private String path;

        public RouteBuilder(String path) {
            this.path = path;
            this.params = new HashMap<>();
        }

        /**
         * With a class, navigate uses navigateToActivity and skips the route tables and
         * interceptors. path then starts from a decoded prefix that only carries the query.
         */
        public RouteBuilder(Class<?> className) {
            this.path = StringDecoder.decode("");
            this.className = className;
            this.params = new HashMap<>();
        }

        public RouteBuilder setFlags(int flags) {
            this.requestFlags = flags;
            return this;
        }

        public RouteBuilder addParam(String key, Object value) {
            this.params.put(key, value);
            return this;
        }

        public RouteBuilder addBundle(Bundle bundle) {
            if (bundle == null) {
                return this;
            }

            for (String key : bundle.keySet()) {
                // Keys that are already present are overwritten, and null values later become
                // empty entries in buildQueryString.
                this.params.put(key, bundle.get(key));
            }

            return this;
        }

        // the other names its callers use for addParam, addBundle and navigate
        public RouteBuilder putExtra(String key, Object value) { return addParam(key, value); }
        public RouteBuilder withExtra(String key, Object value) { return addParam(key, value); }
        public RouteBuilder withString(String key, Object value) { return addParam(key, value); }
        public RouteBuilder with(String key, Object value) { return addParam(key, value); }
        public RouteBuilder withParam(String key, Object value) { return addParam(key, value); }
        public RouteBuilder withInt(String key, Object value) { return addParam(key, value); }
        public RouteBuilder withBundle(Bundle bundle) { return addBundle(bundle); }
        public void start() { navigate(); }
        public void go() { navigate(); }
        public void launch() { navigate(); }

        /**
         * path is changed in place, so calling navigate twice on the same builder appends the
         * query a second time.
         */
        public void navigate() {
            // If the path already contains the decoded marker, the parameters are appended to it
            // directly. Otherwise a decoded piece is added before them.
            if (path.contains(StringDecoder.decode(""))) {
                path += Router.buildQueryString(params);
            } else {
                path += StringDecoder.decode("") + Router.buildQueryString(params);
            }

            if (className == null) {
                Router.getInstance().navigateWithFlags(path, requestFlags);
            } else {
                Router.getInstance().navigateToActivity(className, path, requestFlags);
            }
        }

    }

    private static String buildQueryString(Map<String, Object> params) {
        StringBuilder targetUrl = new StringBuilder();

        if (params.size() > 0) {
            for (String key : params.keySet()) {
                targetUrl.append(key);

                // null and empty values both take the short branch below and lose their type
                // suffix. The receiver then sees an untyped key with an empty value and skips it.
                String value = params.get(key) == null ? "" : params.get(key).toString();

                if (StringUtils.isEmpty(value)) {
                    targetUrl.append(StringDecoder.decode("")).append(StringDecoder.decode(""));
                } else {
                    // the value's class name travels with the key so the receiver can restore the type
                    targetUrl.append(keySeparator).append(params.get(key).getClass().getSimpleName()).append(StringDecoder.decode(""));
                    try {
                        // Only the value is URL-encoded. Keys and class names are appended as they
                        // are, so they must already be valid in a query string.
                        value = URLEncoder.encode(value, StringDecoder.decode(""));
                    } catch (UnsupportedEncodingException e) {
                        // If the encoding name is rejected, the unencoded value is appended
                        // instead.
                        e.printStackTrace();
                    }

                    targetUrl.append(value).append(StringDecoder.decode(""));
                }
            }
        }

        return targetUrl.toString();
    }

    /**
     * Must run before any navigation. The reflective call fills activityRoutes in place, and if it
     * throws, the exception is printed and routeMethods stays null.
     */
    public void init(Application app, Class routeClass) {
        this.application = app;

        remoteRouter = DefaultInterceptorChain.getInstance();


        try {
            // a class looked up by name fills the path-to-activity table
            Class<?> clazz = Class.forName(StringDecoder.decode(""));

            Method method = clazz.getMethod(StringDecoder.decode(""), HashMap.class);

            method.invoke(null, activityRoutes);


            if (routeClass != null) {
                // getDeclaredMethods includes private methods and every static method of the
                // class. The scan in matchesRemoteMethod expects each of them to carry
                // RouteMethod.
                routeMethods = routeClass.getDeclaredMethods();
            } else {
                routeMethods = new Method[]{};
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
