package app.dispatch;

import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.Purchase;
import com.canhub.cropper.CropImageActivity;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.brabetra.shapeeditor.iab.AppBillingClient;
import com.brabetra.shapeeditor.manager.GoogleMobileAdsConsentManager;
import com.brabetra.shapeeditor.photoeditor.fragment.tatoos.StickerFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.tatoos.StickerViewPagerAdapter;

/**
 * One adapter serves many single-method interfaces. Each method casts target to its own type, so
 * an instance works only through the interface that matches its target.
 */
public final class CallbackAdapter implements ActivityResultCallback, y4.b_2.a_2, ba.a_2.a_3, aa.a_2.a_3, SuccessContinuation, j3.b_2, p8.c_2.a_2, StickerViewPagerAdapter.StickerViewPagerAdapterListener {
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final void c(ba.b_2 provider) {
        ((s9.b_2) this.target).a.set((b9.b_2) provider.get());
    }

    @Override
    public final Object d() {
        return ((x4.d_2) this.target).c();
    }

    @Override
    public final void onActivityResult(Object obj) {
        CropImageActivity activity = (CropImageActivity) this.target;
        Boolean result = (Boolean) obj;
        int ignored = CropImageActivity.l;
        // true hands activity.i to g; false hands null.
        if (result) {
            activity.g(activity.i);
            return;
        }
        activity.g(null);
    }

    @Override
    public final void a(j3.i_2 billingResult) {
        AppBillingClient.forwardAcknowledgeResult((Purchase) this.target, billingResult);
    }

    @Override
    public final void onConsentInfoUpdateFailure(p8.e_2 formError) {
        GoogleMobileAdsConsentManager.notifyConsentFailure((GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener) this.target, formError);
    }

    @Override
    public final void onSticker(int i) {
        StickerFragment.onStickerSelected((StickerFragment) this.target, i);
    }

    @Override
    public final Task then(Object obj) {
        ya.d_2 remoteConfig = (ya.d_2) this.target;
        Task<com.google.firebase.remoteconfig.internal.b_2> firstTask = remoteConfig.d.b();
        Task<com.google.firebase.remoteconfig.internal.b_2> secondTask = remoteConfig.e.b();
        // Both b() calls start before waiting. whenAllComplete finishes once both tasks finish,
        // even if either fails. The continuation runs on remoteConfig.c.
        return Tasks.whenAllComplete(firstTask, secondTask).continueWithTask(remoteConfig.c, new x4.v_2(remoteConfig, firstTask, secondTask));
    }
}
