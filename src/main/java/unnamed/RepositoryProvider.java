package unnamed;

import com.calrivio.eveningnews.data.source.local.LocalDataSourceImpl;

/**
 * Wires the app's repository: the backend through Retrofit and the local store.
 */
public class RepositoryProvider {
    private static volatile EveningNewsApiService service;

    public static EveningNewsRepository provideNewsRepository() {
        if (service == null) {
            service = RetrofitClient.getInstance().create(EveningNewsApiService.class);
        }
        return EveningNewsRepository.getInstance(RemoteApiImpl.getInstance(service), LocalDataSourceImpl.getInstance());
    }
}
