/*
 * Builds one shared pooled HTTP client and a two-thread executor, then sends string bodies as POST
 * requests through them. init assembles socket factories for http and https, a connection pool, a
 * keep-alive strategy, request and response interceptor chains, and auth and cookie registries,
 * and stores the resulting client and pool in static fields. PostTask.run turns its content and
 * content type into an entity through buildStringEntity, and splits its URL into a host through
 * toHttpHost plus a path and query. It passes both to executePost, which returns the status code
 * and releases the connection. The task then reports "ok" or "nok" to its optional listener.
 */
package app.network;

import app.logging.Logger;

import cz.msebera.android.httpclient.HeaderElement;
import cz.msebera.android.httpclient.HeaderElementIterator;
import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.HttpRequestInterceptor;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.HttpResponseInterceptor;
import cz.msebera.android.httpclient.auth.AuthSchemeProvider;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.client.protocol.RequestAcceptEncoding;
import cz.msebera.android.httpclient.client.protocol.RequestAddCookies;
import cz.msebera.android.httpclient.client.protocol.RequestAuthCache;
import cz.msebera.android.httpclient.client.protocol.RequestClientConnControl;
import cz.msebera.android.httpclient.client.protocol.RequestDefaultHeaders;
import cz.msebera.android.httpclient.client.protocol.RequestExpectContinue;
import cz.msebera.android.httpclient.client.protocol.ResponseContentEncoding;
import cz.msebera.android.httpclient.client.protocol.ResponseProcessCookies;
import cz.msebera.android.httpclient.config.Registry;
import cz.msebera.android.httpclient.config.RegistryBuilder;
import cz.msebera.android.httpclient.conn.ConnectionKeepAliveStrategy;
import cz.msebera.android.httpclient.conn.socket.ConnectionSocketFactory;
import cz.msebera.android.httpclient.conn.socket.PlainConnectionSocketFactory;
import cz.msebera.android.httpclient.conn.ssl.DefaultHostnameVerifier;
import cz.msebera.android.httpclient.conn.ssl.SSLConnectionSocketFactory;
import cz.msebera.android.httpclient.conn.util.PublicSuffixMatcher;
import cz.msebera.android.httpclient.conn.util.PublicSuffixMatcherLoader;
import cz.msebera.android.httpclient.cookie.CookieSpecProvider;
import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.impl.auth.BasicSchemeFactory;
import cz.msebera.android.httpclient.impl.auth.DigestSchemeFactory;
import cz.msebera.android.httpclient.impl.auth.NTLMSchemeFactory;
import cz.msebera.android.httpclient.impl.client.BasicCookieStore;
import cz.msebera.android.httpclient.impl.client.BasicCredentialsProvider;
import cz.msebera.android.httpclient.impl.client.CloseableHttpClient;
import cz.msebera.android.httpclient.impl.client.DefaultConnectionKeepAliveStrategy;
import cz.msebera.android.httpclient.impl.client.DefaultHttpRequestRetryHandler;
import cz.msebera.android.httpclient.impl.client.DefaultRedirectStrategy;
import cz.msebera.android.httpclient.impl.client.HttpClientBuilder;
import cz.msebera.android.httpclient.impl.client.ProxyAuthenticationStrategy;
import cz.msebera.android.httpclient.impl.client.TargetAuthenticationStrategy;
import cz.msebera.android.httpclient.impl.conn.DefaultRoutePlanner;
import cz.msebera.android.httpclient.impl.conn.DefaultSchemePortResolver;
import cz.msebera.android.httpclient.impl.conn.PoolingHttpClientConnectionManager;
import cz.msebera.android.httpclient.impl.cookie.DefaultCookieSpecProvider;
import cz.msebera.android.httpclient.impl.cookie.IgnoreSpecProvider;
import cz.msebera.android.httpclient.impl.cookie.NetscapeDraftSpecProvider;
import cz.msebera.android.httpclient.impl.cookie.RFC6265CookieSpecProvider;
import cz.msebera.android.httpclient.message.BasicHeaderElementIterator;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.protocol.HttpRequestExecutor;
import cz.msebera.android.httpclient.protocol.ImmutableHttpProcessor;
import cz.msebera.android.httpclient.protocol.RequestContent;
import cz.msebera.android.httpclient.protocol.RequestTargetHost;
import cz.msebera.android.httpclient.protocol.RequestUserAgent;
import cz.msebera.android.httpclient.ssl.SSLContexts;
import cz.msebera.android.httpclient.util.Args;
import cz.msebera.android.httpclient.util.VersionInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

import javax.net.ssl.SSLContext;

/**
 * Shared HTTP client and two-thread executor. init() must run before executePost or any PostTask,
 * because httpClient and executor stay null until then.
 */
public final class HttpPoster {
    public static CRC32 crc32 = new CRC32();

    /**
     * Every executePost call goes through this one client, so requests from both executor threads
     * share its connection pool, cookie store and credentials provider.
     */
    public static CloseableHttpClient httpClient = null;

    /**
     * Assigned in init before the client is built and passed to the builder, so it is the same
     * pool the client draws connections from.
     */
    public static PoolingHttpClientConnectionManager connManager = null;

    /**
     * A fixed pool of two threads created at the end of init. Tasks submitted here run at most two
     * at a time, and further ones wait in the pool's queue.
     */
    public static ExecutorService executor;

    /**
     * Keep-alive duration in milliseconds. It takes the "timeout" parameter of the Keep-Alive
     * header as seconds, so "timeout=5" gives 5000. Without one it returns 60000. A non-numeric
     * value throws NumberFormatException.
     */
    public static final ConnectionKeepAliveStrategy keepAliveStrategy = new ConnectionKeepAliveStrategy() {
        @Override
        public long getKeepAliveDuration(HttpResponse response, HttpContext context) {
            // Parses each Keep-Alive header into name/value elements, so "timeout=5, max=100"
            // yields two elements. Only the first element named timeout, compared
            // case-insensitively, decides the result.
            HeaderElementIterator it =
              new BasicHeaderElementIterator(response.headerIterator("Keep-Alive"));

            while (it.hasNext()) {
                HeaderElement he = it.nextElement();
                String param = he.getName();
                String value = he.getValue();
                // A bare "timeout" element with no value is skipped rather than parsed.
                if (value != null && param.equalsIgnoreCase("timeout")) {
                    return Long.parseLong(value) * 1000;
                }
            }
            return 60 * 1000;
        }
    };

    /**
     * Builds the pieces in dependency order: socket registry, then pool, then interceptors and
     * registries, then the client, and last the executor. A second call builds a new client, pool
     * and executor and overwrites the fields, and the earlier objects are not closed here.
     */
    public static void init() {
        // Unit for the time-to-live argument passed to the pool constructor below.
        TimeUnit timeToLiveUnit = TimeUnit.DAYS;
        RegistryBuilder<ConnectionSocketFactory> socketFactories = RegistryBuilder.create();
        PlainConnectionSocketFactory plainSocketFactory = PlainConnectionSocketFactory.INSTANCE;

        // Args.notBlank throws IllegalArgumentException on a blank id, and the literal passed here
        // always passes the check.
        Args.notBlank("http", "ID");
        Locale locale = Locale.ROOT;
        // Scheme ids are lowercased with Locale.ROOT, so lookups by "http" match whatever the
        // device locale is.
        socketFactories.register("http".toLowerCase(locale), plainSocketFactory);
        // The default SSL context uses the platform's default trust material, and
        // DefaultHostnameVerifier checks certificate names with the public suffix matcher.
        SSLContext sslContext = SSLContexts.createDefault();
        PublicSuffixMatcher publicSuffixMatcher = PublicSuffixMatcherLoader.getDefault();
        DefaultHostnameVerifier hostnameVerifier = new DefaultHostnameVerifier(publicSuffixMatcher);
        SSLConnectionSocketFactory sslSocketFactory = new SSLConnectionSocketFactory(sslContext, hostnameVerifier);
        Args.notBlank("https", "ID");
        socketFactories.register("https".toLowerCase(locale), sslSocketFactory);
        // The built registry holds exactly the two schemes http and https, so a URL with any other
        // scheme has no socket factory in the pool.
        Registry<ConnectionSocketFactory> socketFactoryRegistry = socketFactories.build();
        // The pool is built with the int maximum in days as its time-to-live.
        connManager = new PoolingHttpClientConnectionManager(socketFactoryRegistry, null, null, null, 2147483647L, timeToLiveUnit);
        TimeUnit connectionTimeUnit = TimeUnit.MILLISECONDS;
        PoolingHttpClientConnectionManager connectionManager = connManager;
        ConnectionKeepAliveStrategy customKeepAlive = keepAliveStrategy;
        // With the no-argument constructor, the library's default retry handler retries a failed
        // request up to three times, and not after the request was fully sent.
        DefaultHttpRequestRetryHandler retryHandler = new DefaultHttpRequestRetryHandler();
        PublicSuffixMatcher suffixMatcher = PublicSuffixMatcherLoader.getDefault();
        // The executor waits up to 3000 ms for a 100-continue reply before sending the request
        // body anyway.
        HttpRequestExecutor requestExecutor = new HttpRequestExecutor(3000);
        // Fall back to a default connection manager
        if (connectionManager == null) {
            DefaultHostnameVerifier defaultVerifier = new DefaultHostnameVerifier(suffixMatcher);
            SSLContext defaultContext = SSLContexts.createDefault();
            SSLConnectionSocketFactory defaultFactory = new SSLConnectionSocketFactory(defaultContext, defaultVerifier);
            RegistryBuilder<ConnectionSocketFactory> defaultSchemes = RegistryBuilder.create();
            Args.notBlank("http", "ID");
            defaultSchemes.register("http".toLowerCase(locale), plainSocketFactory);
            Args.notBlank("https", "ID");
            defaultSchemes.register("https".toLowerCase(locale), defaultFactory);
            Registry<ConnectionSocketFactory> defaultRegistry = defaultSchemes.build();
            TimeUnit connUnit = connectionTimeUnit == null ? TimeUnit.MILLISECONDS : connectionTimeUnit;
            connectionManager = new PoolingHttpClientConnectionManager(defaultRegistry, null, null, null, -1L, connUnit);
        }
        // customKeepAlive comes from the static field, which is set when the class loads, so the
        // strategy defined above is the one used.
        ConnectionKeepAliveStrategy keepAlive = customKeepAlive == null ? DefaultConnectionKeepAliveStrategy.INSTANCE : customKeepAlive;
        TargetAuthenticationStrategy targetStrategy = TargetAuthenticationStrategy.INSTANCE;
        ProxyAuthenticationStrategy proxyStrategy = ProxyAuthenticationStrategy.INSTANCE;
        // Falls back to the thread context loader when the library class has no loader of its own.
        ClassLoader classLoader = HttpClientBuilder.class.getClassLoader();
        if (classLoader == null) {
            classLoader = Thread.currentThread().getContextClassLoader();
        }
        VersionInfo versionInfo = null;
        // Read the library version used in the User-Agent header
        Properties properties = null;
        // Any IOException here leaves properties null, and the User-Agent then reports
        // "UNAVAILABLE".
        try {
            // The resource path is the package name with dots turned into slashes, giving
            // cz/msebera/android/httpclient/client/version.properties.
            InputStream resourceAsStream = classLoader.getResourceAsStream("cz.msebera.android.httpclient.client"
              .replace('.', '/') + "/version.properties");
            if (resourceAsStream != null) {
                Properties loaded = new Properties();
                try {
                    loaded.load(resourceAsStream);
                } catch (Throwable ex) {
                    // On a failed load the stream is closed first and the same Throwable is
                    // rethrown. An IOException then reaches the outer catch, while any other
                    // throwable leaves init.
                    resourceAsStream.close();
                    throw ex;
                }
                // properties is assigned only after a complete load, so a partial load never feeds
                // the version info.
                properties = loaded;
                try {
                    resourceAsStream.close();
                } catch (IOException ex) {
                    // the properties are already loaded
                }
            }
        } catch (IOException ex) {
            // no version information available
        }
        if (properties != null) {
            String module = (String) properties.get("info.module");
            // Empty values and unreplaced build placeholders count as absent and become null.
            String moduleName = module != null && module.length() < 1 ? null : module;
            String release = (String) properties.get("info.release");
            String releaseName = release != null && (release.length() < 1 || release.equals("${pom.version}")) ? null : release;
            String timestamp = (String) properties.get("info.timestamp");
            String timestampValue = timestamp != null && (timestamp.length() < 1 || timestamp.equals("${mvn.timestamp}")) ? null : timestamp;
            // The loader's toString becomes part of the version info.
            String loaderName = classLoader != null ? classLoader.toString() : null;
            versionInfo = new VersionInfo("cz.msebera.android.httpclient.client", moduleName, releaseName, timestampValue, loaderName) { };
        }
        // Example: "Apache-HttpClient/UNAVAILABLE (Java/17)" when no version file was found.
        String userAgent = String.format("%s/%s (Java/%s)", "Apache-HttpClient",
          versionInfo != null ? versionInfo.getRelease() : "UNAVAILABLE",
          System.getProperty("java.version"));
        // The order of this array is the order these run on each request: default headers, content
        // length or chunking headers, Host, connection control, User-Agent, then Expect-Continue.
        HttpRequestInterceptor[] requestInterceptors = {new RequestDefaultHeaders(), new RequestContent(), new RequestTargetHost(), new RequestClientConnControl(), new RequestUserAgent(userAgent), new RequestExpectContinue()};
        LinkedList<HttpRequestInterceptor> requestChain = new LinkedList<>();
        // The bound 6 matches the array length. Null entries are skipped, and the rest keep their
        // array order.
        for (int i = 0; i < 6; i++) {
            HttpRequestInterceptor interceptor = requestInterceptors[i];
            if (interceptor != null) {
                requestChain.addLast(interceptor);
            }
        }
        // The cookie, Accept-Encoding and auth-cache interceptors are appended after the six fixed
        // ones, so they run last on each outgoing request.
        RequestAddCookies cookieInterceptor = new RequestAddCookies();
        requestChain.addLast(cookieInterceptor);
        RequestAcceptEncoding acceptEncodingInterceptor = new RequestAcceptEncoding();
        requestChain.addLast(acceptEncodingInterceptor);
        RequestAuthCache authCacheInterceptor = new RequestAuthCache();
        requestChain.addLast(authCacheInterceptor);
        // On the response side, cookie processing runs before content decoding, so Set-Cookie
        // headers are read before a gzip or deflate body is unwrapped.
        ResponseProcessCookies responseCookieInterceptor = new ResponseProcessCookies();
        LinkedList<HttpResponseInterceptor> responseChain = new LinkedList<>();
        responseChain.addLast(responseCookieInterceptor);
        ResponseContentEncoding responseContentInterceptor = new ResponseContentEncoding();
        responseChain.addLast(responseContentInterceptor);
        LinkedList<HttpRequestInterceptor> requestItems = requestChain;
        // The processor gets copies, so later changes to the chains do not reach it.
        LinkedList<HttpRequestInterceptor> requestList = new LinkedList<>(requestItems);
        LinkedList<HttpResponseInterceptor> responseItems = responseChain;
        LinkedList<HttpResponseInterceptor> responseList = new LinkedList<>(responseItems);
        // Because a processor is passed to the builder, these two chains replace the builder's own
        // default interceptor chain.
        ImmutableHttpProcessor httpProcessor = new ImmutableHttpProcessor(requestList, responseList);
        // The builder wraps the layers in this order: main, then protocol, then retry, then
        // redirect. The redirect layer is the outermost.
        DefaultRoutePlanner routePlanner = new DefaultRoutePlanner(DefaultSchemePortResolver.INSTANCE);
        DefaultRedirectStrategy redirectStrategy = DefaultRedirectStrategy.INSTANCE;
        // Registers Basic, Digest and NTLM under the keys basic, digest and ntlm. The client looks
        // schemes up here when a server or proxy answers with an authentication challenge.
        RegistryBuilder<AuthSchemeProvider> authSchemes = RegistryBuilder.create();
        BasicSchemeFactory basicScheme = new BasicSchemeFactory();
        Args.notBlank("Basic", "ID");
        Locale authLocale = Locale.ROOT;
        // Keys are lowercased with Locale.ROOT so that scheme lookup does not depend on the device
        // locale.
        authSchemes.register("Basic".toLowerCase(authLocale), basicScheme);
        DigestSchemeFactory digestScheme = new DigestSchemeFactory();
        Args.notBlank("Digest", "ID");
        authSchemes.register("Digest".toLowerCase(authLocale), digestScheme);
        NTLMSchemeFactory ntlmScheme = new NTLMSchemeFactory();
        Args.notBlank("NTLM", "ID");
        authSchemes.register("NTLM".toLowerCase(authLocale), ntlmScheme);
        Registry<AuthSchemeProvider> authRegistry = authSchemes.build();
        // Each cookie spec is given the same default public suffix matcher that was loaded for
        // hostname checks.
        DefaultCookieSpecProvider defaultSpec = new DefaultCookieSpecProvider(suffixMatcher);
        // RELAXED and STRICT are both RFC 6265 specs and differ in how leniently they parse cookie
        // headers.
        RFC6265CookieSpecProvider standardSpec = new RFC6265CookieSpecProvider(RFC6265CookieSpecProvider.CompatibilityLevel.RELAXED, suffixMatcher);
        RFC6265CookieSpecProvider strictSpec = new RFC6265CookieSpecProvider(RFC6265CookieSpecProvider.CompatibilityLevel.STRICT, suffixMatcher);
        RegistryBuilder<CookieSpecProvider> cookieSpecs = RegistryBuilder.create();
        // "default", "best-match" and "compatibility" share one spec instance.
        cookieSpecs.register("default", defaultSpec);
        cookieSpecs.register("best-match", defaultSpec);
        cookieSpecs.register("compatibility", defaultSpec);
        cookieSpecs.register("standard", standardSpec);
        cookieSpecs.register("standard-strict", strictSpec);
        cookieSpecs.register("netscape", new NetscapeDraftSpecProvider());
        // Requests configured with the ignoreCookies spec neither store nor send cookies.
        cookieSpecs.register("ignoreCookies", new IgnoreSpecProvider());
        Registry<CookieSpecProvider> cookieRegistry = cookieSpecs.build();
        // Cookies received by any request land in this one store and are sent back on later
        // matching requests from either executor thread.
        BasicCookieStore cookieStore = new BasicCookieStore();
        // Starts empty, and init adds no credentials to it.
        BasicCredentialsProvider credentialsProvider = new BasicCredentialsProvider();
        // Closing the client also closes the connection manager, which the builder registers.
        httpClient = HttpClientBuilder.create().setRequestExecutor(requestExecutor).setConnectionManager(connectionManager)
          .setKeepAliveStrategy(keepAlive).setTargetAuthenticationStrategy(targetStrategy)
          .setProxyAuthenticationStrategy(proxyStrategy).setUserAgent(userAgent).setHttpProcessor(httpProcessor)
          .setRetryHandler(retryHandler).setRoutePlanner(routePlanner).setRedirectStrategy(redirectStrategy)
          .setDefaultAuthSchemeRegistry(authRegistry).setDefaultCookieSpecRegistry(cookieRegistry)
          .setDefaultCookieStore(cookieStore).setDefaultCredentialsProvider(credentialsProvider).build();
        // Created only after httpClient is set, so tasks reach the executor only once the client
        // exists.
        executor = Executors.newFixedThreadPool(2);
    }

    /**
     * Holds one request's URL, content type and body, which run reads on the executor thread, plus
     * an optional callback.
     */
    public static final class PostTask implements Runnable {

        public String url;
        public String contentType;
        public String content;

        /**
         * Optional. When it is null, run only logs that fact after sending.
         */
        public PostCallback listener  = null;

        @Override
        public void run() {
            // The status code from executePost is not checked, so an error response such as 500
            // still reports "ok". Only an exception switches the result to "nok".
            String status = "ok";

            try {
                Logger.debug("Send post Async:"
                  +"\nfullUrl: "+ this.url
                  +"\ncontent: "+ content
                  +"\ncontentType:" + contentType
                );
                // A null content type makes buildStringEntity throw NullPointerException, which
                // ends as "nok".
                StringEntity entity =
                  HttpPoster.buildStringEntity(content, contentType);
                // A malformed URL throws MalformedURLException here, and the task reports "nok"
                // without sending anything.
                URL url = new URL(this.url);
                HttpHost host = HttpPoster.toHttpHost(url);
                // The query is appended to the path only when it is
                // non-empty, for example "/a" plus "x=1" gives "/a?x=1".
                String path = url.getPath();
                String query = url.getQuery();
                String pathAndQuery = "";
                if (query != null && query.length() > 0) {
                    pathAndQuery = path + "?" + query;
                } else {
                    pathAndQuery = path;
                }
                // Blocks this executor thread until the response status has been read.
                HttpPoster.executePost(host, pathAndQuery, entity);
            } catch (Exception ex) {
                // Exceptions are logged and swallowed, so the status string is the only failure
                // signal to the caller.
                Logger.debug(ex);
                status = "nok";
            }

            // The callback runs on the executor thread after the request finishes or fails.
            if ( this.listener != null ) {

                this.listener.onResult(status);
            } else {
                Logger.debug("The listener is null ");
            }
        }
    }

    /**
     * Sends one POST to target and returns its status code. The response body is never read, and
     * releaseConnection in the finally block frees the connection whether execute returns or
     * throws.
     */
    public static int executePost(HttpHost target, String query, StringEntity entity)
      throws IOException {
        // The request targets the path and query only. The host travels separately as target.
        HttpPost post = new HttpPost(query);
        // Assigned only inside try. If execute throws, the exception propagates and no value is
        // returned.
        int res;
        try {

            post.setEntity(entity);
            // Any status, including 4xx and 5xx, comes back as a number rather than as an
            // exception.
            res = httpClient.execute(target, post).getStatusLine().getStatusCode();
            Logger.debug("Response: " + res);
        } finally {
            // Runs even when execution throws.
            post.releaseConnection();
        }
        return res;
    }

    /**
     * Splits a charset parameter off the content type and builds the entity with it. Without
     * "charset=", the whole string is the media type and the platform default charset is used.
     */
    public static StringEntity buildStringEntity(String content, String contentType) {
        // For example, "text/plain;charset=UTF-8" gives the media type "text/plain" and the
        // charset UTF-8.
        String mediaType = contentType;
        // Platform default, kept whenever the content type names no charset or the charset name is
        // illegal.
        Charset charset = Charset.defaultCharset();
        try {
            // A null contentType throws NullPointerException here, and this method does not catch
            // it.
            if ( contentType.contains("charset=")) {
                // Parts after the second one are ignored.
                String [] contentTypeParts = contentType.split(";");
                mediaType = contentTypeParts[0];
                // mediaType is already set when forName throws. An illegal name therefore keeps the split
                // media type with the default charset. Only IllegalCharsetNameException is handled
                // here. Other exceptions propagate.
                charset = Charset.forName(contentTypeParts[1].replace("charset=", ""));
            }
        } catch (IllegalCharsetNameException e) {
            Logger.error(
              "Error set custom charset: "
                +contentType
                +"\nError Message"+ e.getMessage()
            );
        }
        // ContentType.create throws IllegalArgumentException for a blank media type or one that
        // contains a double quote, comma or semicolon.
        return new StringEntity(content, ContentType.create(mediaType, charset));
    }

    /**
     * Returns null for a malformed URL instead of throwing.
     */
    public static HttpHost parseHost(String fullUrl) {
        try {
            URL url = new URL(fullUrl);
            return toHttpHost(url);
        } catch (MalformedURLException ex) {
            // Logs only the exception message, not the stack trace.
            Logger.error(ex.getMessage());
            return null;
        }
    }
    /**
     * Keeps the port as given, so an https URL without a port yields -1. The client later resolves
     * that from the scheme through DefaultSchemePortResolver, giving 443.
     */
    public static HttpHost toHttpHost(URL url) {
        String hostName = url.getHost();
        // This is -1 when the URL has no explicit port.
        int port = url.getPort();
        // The protocol, such as "https", becomes the scheme that selects the socket factory
        // registered in init.
        String scheme = url.getProtocol();
        return new HttpHost(hostName, port, scheme);
    }
}
