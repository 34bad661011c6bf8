package unnamed;

import com.calrivio.eveningnews.data.source.local.LocalDataSourceImpl;

/**
 * Wires the app's repository: the backend through Retrofit and the local store.
 */
public class RepositoryProvider {
    public static EveningNewsRepository provideNewsRepository() {
        EveningNewsApiService service = RetrofitClient.getInstance().create(EveningNewsApiService.class);
        return EveningNewsRepository.getInstance(RemoteApiImpl.getInstance(service), LocalDataSourceImpl.getInstance());
    }
}
