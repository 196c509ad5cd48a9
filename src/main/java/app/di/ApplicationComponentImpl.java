/*
 * Application-wide singleton graph: each binding is a DoubleCheck-wrapped SwitchingProvider whose
 * numeric id selects one case in SwitchingProvider.get. Every object is therefore created lazily
 * on its first get, and later gets return the same instance. Cases obtain their dependencies
 * through this component's provider fields, so a single get can build a whole chain. For example,
 * BillingManager pulls in VpnRepository, ApiService, Retrofit, the OkHttp client, the security
 * token and the ids. The component also injects App and creates builders for activity-retained
 * components.
 */
package app.di;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.app.gofast.vpn.App;
import com.app.gofast.vpn.R;
import com.app.gofast.vpn.di.database.AppDatabase;
import com.google.firebase.SecurityToken;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

import app.analytics.AnalyticsHelper;
import app.analytics.MetricsLogger;
import app.network.ApiService;
import app.network.VpnRepository;
import app.billing.BillingManager;
import app.api.VpnUrlBuilder;
import app.notify.NetworkLiveData;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import app.api.ApiClient;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import app.api.HeaderInterceptor;
import storage.LocalStorage;
import app.storage.LocalStorageImpl;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import com.google.gson.Gson;
import androidx.room.Room;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ApplicationComponentImpl
	extends SingletonComponentBase
{
	/**
	 * Source of the application Context for every case that needs one.
	 */
	public final ApplicationContextModule appModule;

	public final ApplicationComponentImpl self = this;

	public final ServiceModule serviceModule;

	public Provider<String> appNameProvider;

	public Provider<LocalStorage> storageProvider;

	/**
	 * Yields the Android ID followed by "_sdk" and the API level.
	 */
	public Provider<String> mobileIdProvider;

	public Provider<MetricsLogger> metricsLoggerProvider;

	public Provider<String> userAgentProvider;

	public Provider<SecurityToken> securityTokenProvider;

	public Provider<Retrofit> retrofitProvider;

	public Provider<ApiClient> apiClientProvider;

	public Provider<VpnUrlBuilder> vpnUrlBuilderProvider;

	public Provider<ApiService> apiServiceProvider;

	public Provider<VpnRepository> vpnRepositoryProvider;

	public Provider<BillingManager> billingManagerProvider;

	public Provider<NetworkLiveData> networkLiveDataProvider;

	public Provider<AnalyticsHelper> analyticsHelperProvider;

	public Provider<String> dbNameProvider;

	public Provider<AppDatabase> databaseProvider;

	public ApplicationComponentImpl(ApplicationContextModule appModuleParam, ServiceModule serviceModuleParam)
	{
		this.appModule = appModuleParam;
		this.serviceModule = serviceModuleParam;
		initialize();
	}

	private void initialize()
	{
		// The assignment order does not follow the ids and does not matter, because nothing is
		// built until a get. All fields must be set before the first get, because cases read the
		// other providers' fields; a get during initialize would find a null field.
		this.appNameProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 1));
		this.storageProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 0));
		this.mobileIdProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 3));
		this.metricsLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 2));
		this.userAgentProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 6));
		this.securityTokenProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 7));
		this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 5));
		this.apiClientProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 4));
		this.vpnUrlBuilderProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 8));
		this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 11));
		this.vpnRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 10));
		this.billingManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 9));
		this.networkLiveDataProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 12));
		this.analyticsHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 13));
		this.dbNameProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 15));
		this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 14));
	}

	/**
	 * Returns no flag values, so the fragment context fix keeps its default setting.
	 */
	@Override
	public Set<Boolean> getDisableFragmentGetContextFix()
	{
		return Collections.emptySet();
	}

	@Override
	public ActivityRetainedComponentBuilderImpl retainedComponentBuilder()
	{
		// Each request gets a new builder bound to this component, so every retained component
		// shares these singletons.
		return new ActivityRetainedComponentBuilderImpl(self);
	}

	@Override
	public void inject(App app)
	{
		// These gets run while App is created, so startup builds storage, the metrics logger, the
		// full Retrofit and OkHttp stack through apiClientProvider, the URL builder and the mobile
		// id on that thread.
		app.localStorage = storageProvider.get();
		app.tpMonitoring = metricsLoggerProvider.get();
		app.apiClient = apiClientProvider.get();
		app.vpnUrlBuilder = vpnUrlBuilderProvider.get();
		app.mobileId = mobileIdProvider.get();
	}

	/**
	 * Creates the binding selected by {@code providerId}.
	 */
	public static final class SwitchingProvider<T>
		implements Provider<T>
	{
		public final ApplicationComponentImpl appComponent;

		/**
		 * Must be one of 0 to 15; any other value throws AssertionError on get.
		 */
		public final int providerId;

		public SwitchingProvider(ApplicationComponentImpl appComponent, int providerId)
		{
			this.appComponent = appComponent;
			this.providerId = providerId;
		}

		@SuppressWarnings("unchecked")
		@Override
		public T get()
		{
			switch(providerId) {
				case 0:
					// Storage is keyed by the constant name from case 1, not by the app_name
					// string resource.
					return (T) new LocalStorageImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule), appComponent.appNameProvider.get());

				case 1:
					return (T) "GO_Fast_VPN";

				// Builds the metrics logger from the context, the mobile id and the shared
				// storage.
				case 2: {
					Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
					String mobileId = appComponent.mobileIdProvider.get();
					LocalStorage storage = appComponent.storageProvider.get();
					return (T) new MetricsLogger(context, storage, mobileId);
				}

				case 3: {
					// With API level 33 this gives "<id>_sdk33". If the secure setting returns
					// null, string concatenation writes "null", so the result is "null_sdk33".
					String mobileId = Settings.Secure.getString(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule).getContentResolver(), "android_id")
						+ "_sdk" + Build.VERSION.SDK_INT;
					if(mobileId == null) {
						throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
					}
					return (T) mobileId;
				}

				case 4: {
					// ApiClient and ApiService in case 11 are both created from the one Retrofit
					// singleton, so they share the client, the base URL and the converters.
					Retrofit retrofit = appComponent.retrofitProvider.get();
					return (T) retrofit.create(ApiClient.class);
				}

				case 5: {
					// At level NONE nothing is logged. Interceptors run in the order they are
					// added, so at a higher level the logger would see each request before
					// HeaderInterceptor adds its headers.
					HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
					loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
					Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
					LocalStorage storage = appComponent.storageProvider.get();
					String userAgent = appComponent.userAgentProvider.get();
					String mobileId = appComponent.mobileIdProvider.get();
					SecurityToken securityToken = appComponent.securityTokenProvider.get();
					HeaderInterceptor headerInterceptor = new HeaderInterceptor(userAgent, mobileId, securityToken, context);
					OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
					clientBuilder.addInterceptor(loggingInterceptor);
					clientBuilder.addInterceptor(headerInterceptor);
					Protocol http11 = Protocol.HTTP_1_1;
					List protocolList = CollectionsKt.listOf(http11);
					ArrayList protocols = new ArrayList<>(protocolList);
					// Validate the protocol list before it is applied to the client.
					Protocol h2PriorKnowledge = Protocol.H2_PRIOR_KNOWLEDGE;
					// The list holds only HTTP_1_1, so this check passes and the later checks do
					// not apply. A list such as H2_PRIOR_KNOWLEDGE plus HTTP_1_1 would instead
					// throw at the second check.
					if(!protocols.contains(h2PriorKnowledge) && !protocols.contains(http11)) {
						throw new IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: " + protocols);
					}
					if(protocols.contains(h2PriorKnowledge) && protocols.size() > 1) {
						throw new IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: " + protocols);
					}
					if(protocols.contains(Protocol.HTTP_1_0)) {
						throw new IllegalArgumentException("protocols must not contain http/1.0: " + protocols);
					}
					if(protocols.contains(null)) {
						throw new IllegalArgumentException("protocols must not contain null");
					}
					// Drops SPDY_3 if it is present; the list built above never holds it.
					protocols.remove(Protocol.SPDY_3);
					// The client is limited to HTTP/1.1, so no HTTP/2 is negotiated.
					clientBuilder.protocols(Collections.unmodifiableList(protocols));
					clientBuilder.retryOnConnectionFailure(true);
					TimeUnit unit = TimeUnit.MILLISECONDS;
					// Connect and read each time out after 30 seconds (30000 ms).
					clientBuilder.connectTimeout(30000L, unit);
					clientBuilder.readTimeout(30000L, unit);
					OkHttpClient client = clientBuilder.build();
					HttpUrl baseUrl = HttpUrl.get("https://www.google.com/");
					List<String> pathSegments = baseUrl.pathSegments();
					if(!"".equals(pathSegments.get(pathSegments.size() - 1))) {
						throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
					}
					Gson gson = new Gson();
					// Retrofit tries converters in the order they are added, so plain String and
					// primitive bodies are handled by the scalars converter before Gson is asked.
					return (T) new Retrofit.Builder().client(client).baseUrl(baseUrl)
						.addConverterFactory(ScalarsConverterFactory.create())
						.addConverterFactory(GsonConverterFactory.create(gson)).build();
				}

				case 6: {
					Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
					// A package "a.b.c" gives "TPcom/3.0 a_b_c", followed directly by the
					// http.agent system property with no separator; a null property is written as
					// "null".
					StringBuilder builder = new StringBuilder("TPcom/3.0 ");
					String packageName = context.getPackageName();
					String userAgent = builder.append(StringsKt.replace(packageName, ".", "_", false))
						.append(System.getProperty("http.agent")).toString();
					if(userAgent == null) {
						throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
					}
					return (T) userAgent;
				}

				case 7:
					// One token instance is shared by HeaderInterceptor, VpnUrlBuilder,
					// BillingManager, MainActivity and FeedbackDialog.
					return (T) new SecurityToken();

				case 8: {
					SecurityToken securityToken = appComponent.securityTokenProvider.get();
					LocalStorage storage = appComponent.storageProvider.get();
					return (T) new VpnUrlBuilder(securityToken, storage);
				}

				case 9: {
					Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
					VpnRepository vpnRepository = appComponent.vpnRepositoryProvider.get();
					SecurityToken securityToken = appComponent.securityTokenProvider.get();
					// The name here comes from the string resource, not from the constant of case
					// 1.
					String appName = context.getString(R.string.app_name);
					return (T) new BillingManager(context, appName, vpnRepository, securityToken);
				}

				case 10: {
					// Building the repository builds ApiService and therefore the whole Retrofit
					// chain, if they do not exist yet.
					ApiService apiService = appComponent.apiServiceProvider.get();
					VpnUrlBuilder vpnUrlBuilder = appComponent.vpnUrlBuilderProvider.get();
					return (T) new VpnRepository(apiService, vpnUrlBuilder);
				}

				case 11: {
					Retrofit retrofit = appComponent.retrofitProvider.get();
					return (T) retrofit.create(ApiService.class);
				}

				case 12:
					// A single NetworkLiveData is shared by every HomeFragment injected.
					return (T) new NetworkLiveData();

				case 13:
					return (T) new AnalyticsHelper(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule));

				case 14: {
					Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
					String dbName = appComponent.dbNameProvider.get();
					// The database is built once under the name from case 15 and is shared by the
					// Location and Main view models.
					return (T) Room.databaseBuilder(context, AppDatabase.class, dbName).build();
				}

				case 15:
					return (T) "go_fast_vpn.db";

				default:
					throw new AssertionError(providerId);
			}
		}
	}
}
