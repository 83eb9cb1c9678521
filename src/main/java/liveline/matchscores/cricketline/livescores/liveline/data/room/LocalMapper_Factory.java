/*
 * Supplies LocalMapper instances for dependency injection. create returns one shared factory that
 * the holder class builds lazily, while get and newInstance make a new mapper on every call.
 */
package liveline.matchscores.cricketline.livescores.liveline.data.room;

import javax.inject.Provider;

public final class LocalMapper_Factory implements Provider<LocalMapper> {
  public static final class InstanceHolder {
    private static final LocalMapper_Factory INSTANCE = new LocalMapper_Factory();

    private InstanceHolder() {
    }
  }

  public static LocalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalMapper newInstance() {
    return new LocalMapper();
  }

  @Override
  public LocalMapper get() {
    return newInstance();
  }
}
