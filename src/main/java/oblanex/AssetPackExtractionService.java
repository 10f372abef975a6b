package oblanex;

import android.app.NotificationManager;
import android.content.Context;

import core.ExtractionServiceStub;
import logging.TagLogger;

public final class AssetPackExtractionService extends ExtractionServiceStub {
   public final TagLogger logger = new TagLogger("AssetPackExtractionService");
   public final Context context;
   public final PackStorage storage;
   public final PackStateStore dataStore;
   public final NotificationHelper notificationHelper;
   public final NotificationManager notificationManager;

   public AssetPackExtractionService(Context context, PackStorage storage, PackStateStore dataStore, NotificationHelper notificationHelper) {
      this.context = context;
      this.storage = storage;
      this.dataStore = dataStore;
      this.notificationHelper = notificationHelper;
      // Looked up once at construction. getSystemService can return null, so this field may be
      // null.
      this.notificationManager = (NotificationManager)context.getSystemService("notification");
   }
}
