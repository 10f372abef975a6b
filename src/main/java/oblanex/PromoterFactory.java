package oblanex;

import core.InstanceProvider;
import core.LazyFactory;

/**
 * Builds a new PackPromoter on every get(). Storage, repository and registry are resolved at once.
 */
public final class PromoterFactory implements InstanceProvider {
   public final InstanceProvider storageProvider;
   public final InstanceProvider listenerProvider;
   public final InstanceProvider sessionRepositoryProvider;
   public final InstanceProvider executorProvider;
   public final InstanceProvider packRegistryProvider;

   @Override
   public final Object get() {
      // Listener and executor are wrapped with LazyFactory.lazy, so their providers are not called
      // while building the promoter.
      return new PackPromoter((PackStorage)this.storageProvider.get(), LazyFactory.lazy(this.listenerProvider), (SessionRepository)this.sessionRepositoryProvider.get(), LazyFactory.lazy(this.executorProvider), (PackRegistry)this.packRegistryProvider.get());
   }

   public PromoterFactory(InstanceProvider storageProvider, InstanceProvider listenerProvider, InstanceProvider sessionRepositoryProvider, InstanceProvider executorProvider, InstanceProvider packRegistryProvider) {
      this.storageProvider = storageProvider;
      this.listenerProvider = listenerProvider;
      this.sessionRepositoryProvider = sessionRepositoryProvider;
      this.executorProvider = executorProvider;
      this.packRegistryProvider = packRegistryProvider;
   }
}
