/*
 * Supplies CricketRepo instances for dependency injection. It holds one provider for each
 * constructor argument and resolves them only when get is called. create only wraps the providers.
 * newInstance builds a repository directly from ready objects.
 */
package liveline.matchscores.cricketline.livescores.liveline.data;

import android.content.Context;

import javax.inject.Provider;

import liveline.matchscores.cricketline.livescores.liveline.data.retrofitManager.RetroApi;
import liveline.matchscores.cricketline.livescores.liveline.data.room.LocalDao;
import liveline.matchscores.cricketline.livescores.liveline.data.room.LocalMapper;

/**
 * The Provider is raw, but get narrows its return type to CricketRepo through a covariant
 * override.
 */
public final class CricketRepo_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<LocalDao> localDaoProvider;

  private final Provider<RetroApi> retroApiProvider;

  private final Provider<LocalMapper> localMapperProvider;

  public CricketRepo_Factory(Provider<Context> contextProvider,
      Provider<LocalDao> localDaoProvider, Provider<RetroApi> retroApiProvider,
      Provider<LocalMapper> localMapperProvider) {
    this.contextProvider = contextProvider;
    this.localDaoProvider = localDaoProvider;
    this.retroApiProvider = retroApiProvider;
    this.localMapperProvider = localMapperProvider;
  }

  /**
   * Each call asks all four providers again and returns a new repository, so this factory caches
   * nothing itself.
   */
  @Override
  public CricketRepo get() {
    return newInstance(contextProvider.get(), localDaoProvider.get(), retroApiProvider.get(), localMapperProvider.get());
  }

  public static CricketRepo_Factory create(Provider<Context> contextProvider,
      Provider<LocalDao> localDaoProvider, Provider<RetroApi> retroApiProvider,
      Provider<LocalMapper> localMapperProvider) {
    return new CricketRepo_Factory(contextProvider, localDaoProvider, retroApiProvider, localMapperProvider);
  }

  /**
   * Arguments go to the constructor in the same order: context, DAO, API, mapper.
   */
  public static CricketRepo newInstance(Context context, LocalDao localDao, RetroApi retroApi,
      LocalMapper localMapper) {
    return new CricketRepo(context, localDao, retroApi, localMapper);
  }
}
