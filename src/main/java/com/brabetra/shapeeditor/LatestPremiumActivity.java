/*
 * Runs the subscription screen: an image carousel, a horizontal row of feature cards, and two plan
 * cards (weekly and monthly) that the user picks between. The chosen plan is tracked in
 * mSelectedItem, and tapping a card also swaps the highlight styling between the two cards. In
 * onCreate the billing client connects and, once products load, stores them in skuDetail and
 * writes their formatted prices into the plan labels. The Start button looks up the chosen product
 * in skuDetail and launches the purchase, and purchase outcomes arrive through the
 * PurchaseResponse callbacks. Skip, continue-with-ads and system back all show an interstitial
 * first, then either return to the caller or open MainActivity.
 */
package com.brabetra.shapeeditor;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.brabetra.shapeeditor.adapter.PremiumFeatureAdapter;
import com.brabetra.shapeeditor.databinding.ActivityLatestPremiumBinding;
import com.brabetra.shapeeditor.iab.AppBillingClient;
import com.brabetra.shapeeditor.iab.ProductItem;
import com.brabetra.shapeeditor.iab.interfaces.ConnectResponse;
import com.brabetra.shapeeditor.iab.interfaces.PurchaseResponse;
import com.brabetra.shapeeditor.interfaces.ExploreEditIemListener;
import com.brabetra.shapeeditor.manager.AdsManager;
import com.brabetra.shapeeditor.manager.AnalyticsManager;
import com.brabetra.shapeeditor.manager.SharedPreferencesManager;
import com.brabetra.shapeeditor.modal.ExploreDataModel;
import com.brabetra.shapeeditor.slider.CarouselView;
import com.brabetra.shapeeditor.slider.ImageListener;

import java.util.ArrayList;
import java.util.List;

import billing.SubscriptionItem;

public class LatestPremiumActivity extends AppCompatActivity {

    /**
     * Filled by getPremiumList with the four feature cards shown in the horizontal list.
     */
    public ArrayList<ExploreDataModel> list;
    public PremiumFeatureAdapter mAdapter;
    public CarouselView carouselView;
    public ImageListener imageListener;
    public ActivityLatestPremiumBinding binding;
    /**
     * 1 means the weekly plan and 2 the monthly plan; it starts at 1, so pressing Start without
     * tapping a card buys the weekly plan.
     */
    private int mSelectedItem = 1;
    /**
     * Carousel pages index into this array, so the page count is its length (three) and positions
     * run 0 to 2.
     */
    private int images[] = new int[]{
            R.drawable.ic_no_ad_illustration_image,
            R.drawable.ic_unlimited_editing_image,
            R.drawable.ic__4_7_support_image};

    /**
     * Set from the launching intent's extras; together with fromFrag it chooses what back does
     * after the ad.
     */
    public boolean fromEditor = false;
    public boolean fromFrag = false;
    private AppBillingClient appBillingClient = null;
    /**
     * Stays null until the billing ok callback runs; until then purchaseSubscription finds nothing
     * to buy.
     */
    public List<SubscriptionItem> skuDetail;

    /**
     * Horizontal, fixed-size list of feature cards; its item listener has an empty body, so
     * tapping a card does nothing.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.premiumFeatureRV.setLayoutManager(linearLayoutManager);
        binding.premiumFeatureRV.setHasFixedSize(true);
        mAdapter = new PremiumFeatureAdapter(this, getPremiumList(), new ExploreEditIemListener() {
            @Override
            public void onExploreItemClick(String text, ExploreDataModel model) {
            }
        });
        binding.premiumFeatureRV.setAdapter(mAdapter);
    }

    /**
     * Builds the four cards and also stores them in the list field; the newline in each label
     * splits it over two lines.
     */
    private ArrayList<ExploreDataModel> getPremiumList() {
        list = new ArrayList<>();
        list.add(new ExploreDataModel(R.drawable.ic_no_ad_illustration, "No More \nAds"));
        list.add(new ExploreDataModel(R.drawable.ic_no_watermark, "Remove\n Watermark"));
        list.add(new ExploreDataModel(R.drawable.ic_unlimited_editing, "Unlimited\nEditing features"));
        list.add(new ExploreDataModel(R.drawable.ic_24_7_support, "24/7\nSupport"));
        return list;
    }

    private void init() {
        carouselView = findViewById(R.id.carouselView);
        // The page count is set before the listener, so the carousel can call glideLoad with any
        // position from 0 to length minus 1.
        carouselView.setPageCount(images.length);
        imageListener = (position, imageView) -> glideLoad(position, imageView);
        carouselView.setImageListener(imageListener);
    }

    private void glideLoad(int position, ImageView imageView) {
        // Glide.with(this) ties the image load to this activity's lifecycle.
        Glide.with(this).load(images[position]).into(imageView);
    }

    private void initListeners() {
        binding.contPlan1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "PremiumActivity_btnOneWeek");
                // Selecting the weekly plan gives its card the gradient background and white text,
                // and resets the monthly card to the stroke outline and light text; the monthly
                // handler below mirrors this.
                mSelectedItem = 1;
                binding.contPlan1.setBackground(getResources().getDrawable(R.drawable.drawer_bg_gradient));
                binding.tvWeekly.setTextColor(getResources().getColor(R.color.white));
                binding.tvWeeklyPrice.setTextColor(getResources().getColor(R.color.white));
                binding.tvPerWeek.setTextColor(getResources().getColor(R.color.white));

                binding.contPlan2.setBackground(getResources().getDrawable(R.drawable.billing_package_stroke_bg));
                binding.tvMonthly.setTextColor(getResources().getColor(R.color.gradiant_premium_light));
                binding.tvMonthlyPrice.setTextColor(getResources().getColor(R.color.gradiant_premium_light));
                binding.tvPerMonth.setTextColor(getResources().getColor(R.color.gradiant_premium_light));
            }

        });

        binding.contPlan2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "PremiumActivity_btnOneMonth");
                // Records the monthly choice that btnStart reads.
                mSelectedItem = 2;
                binding.contPlan2.setBackground(getResources().getDrawable(R.drawable.drawer_bg_gradient));
                binding.tvMonthly.setTextColor(getResources().getColor(R.color.white));
                binding.tvMonthlyPrice.setTextColor(getResources().getColor(R.color.white));
                binding.tvPerMonth.setTextColor(getResources().getColor(R.color.white));

                binding.contPlan1.setBackground(getResources().getDrawable(R.drawable.billing_package_stroke_bg));
                binding.tvWeekly.setTextColor(getResources().getColor(R.color.gradiant_premium_light));
                binding.tvWeeklyPrice.setTextColor(getResources().getColor(R.color.gradiant_premium_light));
                binding.tvPerWeek.setTextColor(getResources().getColor(R.color.gradiant_premium_light));
            }

        });

        binding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "PremiumActivity_btnSkip");
                // Skip leaves through onBackPressed, so the interstitial is shown before the
                // screen closes.
                onBackPressed();
            }
        });

        binding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection chooses which product id from the AppBillingClient companion is
                // passed on; the purchase only starts if that id is found in skuDetail.
                if (mSelectedItem == 1) {
                    AnalyticsManager.getInstance().sendAnalytics("clicked", "PremiumActivity_btnOneWeek_BtnSubscribe");
                    purchaseSubscription(AppBillingClient.Companion.getITEM_SKU_ONE_WEEK());
                } else if (mSelectedItem == 2) {
                    AnalyticsManager.getInstance().sendAnalytics("clicked", "PremiumActivity_btnOneMonth_BtnSubscribe");
                    purchaseSubscription(AppBillingClient.Companion.getITEM_SKU_ONE_MONTH());
                } else {
                    Toast.makeText(MyApplication.getContext(), "Please select package again", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.tvContinueWithAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "PremiumActivity_btnContinueWithAds");
                // Continue with Ads also goes through onBackPressed, so it shows the same
                // interstitial and back routing as Skip.
                onBackPressed();
            }
        });
    }

    private final String TAG = LatestPremiumActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout through the generated mapper and returns its
        // binding; this must happen before init, initAdapter and initListeners, which all use
        // binding or the inflated views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_latest_premium);
        AnalyticsManager.getInstance().sendAnalytics("opened", "PremiumActivity");

        // Only one extra is read: if fromEditor is present, fromFrag is never checked. Because
        // back behaves the same for both flags, this choice does not change where back goes.
        if (getIntent().hasExtra("fromEditor")) {
            fromEditor = getIntent().getExtras().getBoolean("fromEditor", false);
        } else if (getIntent().hasExtra("fromFrag")) {
            fromFrag = getIntent().getExtras().getBoolean("fromFrag", false);
        }

        // A remote-config flag held by AdsManager decides whether the continue-with-ads link
        // shows; its text is underlined through HTML.
        if (AdsManager.mContinueWithAdscRemoteConfig) {
            binding.tvContinueWithAds.setText(Html.fromHtml("<u>Continue with Ads</u>"));
            binding.tvContinueWithAds.setVisibility(View.VISIBLE);
        } else {
            binding.tvContinueWithAds.setVisibility(View.GONE);
        }
        init();
        initAdapter();
        initListeners();

        // The client is created and connected straight away, so prices can load while the user
        // reads the screen.
        appBillingClient = new AppBillingClient();
        getSubscriptionDetails();
    }


    private void getSubscriptionDetails() {
        if (appBillingClient != null) {
            // connect takes two callbacks: ConnectResponse for the connection and product query,
            // and PurchaseResponse for later purchase outcomes. Every failure callback is empty,
            // so on failure the price labels keep their layout text and skuDetail stays null.
            appBillingClient.connect(this,
                    new ConnectResponse() {
                        @Override
                        public void developerError() {
                        }

                        @Override
                        public void disconnected() {
                        }

                        @Override
                        public void error() {
                        }

                        @Override
                        public void featureNotSupported() {
                        }

                        @Override
                        public void itemUnavailable() {
                        }

                        @Override
                        public void serviceDisconnected() {
                        }

                        @Override
                        public void serviceUnavailable() {
                        }

                        @Override
                        public void billingUnavailable() {
                        }

                        @Override
                        public void ok(List<SubscriptionItem> skuDetail) {
                            // Views may only be changed on the UI thread, so the price update is
                            // posted there whatever thread delivers ok.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LatestPremiumActivity.this.skuDetail = skuDetail;
                                    for (SubscriptionItem skuDetails : skuDetail) {
                                        String sku = skuDetails.getSku();
                                        // Prices are matched by SKU string, and any SKU other than
                                        // item_month or item_week is skipped. The event label
                                        // joins TAG and the suffix with no space, for example
                                        // LatestPremiumActivitymonthly.
                                        switch (sku) {
                                            case "item_month":
                                                AnalyticsManager.getInstance().sendAnalytics("load", TAG + "monthly");
                                                binding.tvMonthlyPrice.setText(skuDetails.pricing.formattedPrice);
                                                break;
                                            case "item_week":
                                                AnalyticsManager.getInstance().sendAnalytics("load", TAG + "weekly");
                                                binding.tvWeeklyPrice.setText(skuDetails.pricing.formattedPrice);
                                                break;
                                        }
                                    }
                                }
                            });
                        }
                    }, new PurchaseResponse() {
                        @Override
                        public void ok(ProductItem item) {
                            // A successful purchase sets the stored is_ads_enabled flag to true
                            // and the AdsManager field isEnabledNoAds to true.
                            SharedPreferencesManager.getInstance().setBoolean("is_ads_enabled", true);
                            AdsManager.getInstance().isEnabledNoAds = true;
                            Toast.makeText(LatestPremiumActivity.this, "Purchase Successfully", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(LatestPremiumActivity.this, StartActivity.class);
                            // With CLEAR_TOP, if StartActivity is already in the task, the
                            // activities above it, including this one, are finished.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }

                        @Override
                        public void error(String message) {
                            // Shown for any purchase error; the message argument passed in is not
                            // displayed. Both buttons close the dialog.
                            AlertDialog.Builder builder = new AlertDialog.Builder(LatestPremiumActivity.this);
                            builder.setMessage("There is a problem with your subscription. Click CONTINUE to go to the Google Play subscription settings to fix your payment method.");
                            builder.setCancelable(true);
                            final DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            };
                            builder.setPositiveButton("Continue", dismissListener);
                            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // cancel() dismisses the dialog and fires any cancel listener
                                    // set on it.
                                    dialog.cancel();
                                }
                            };
                            builder.setNegativeButton("Cancel", onClickListener);
                            builder.create().show();
                        }

                        @Override
                        public void isAlreadyOwned() {
                        }

                        @Override
                        public void userCancelled() {
                            // A cancelled purchase stores false for the same flag that a
                            // successful purchase sets to true.
                            SharedPreferencesManager.getInstance().setBoolean("is_ads_enabled", false);
                        }

                    });

        }
    }

    private void purchaseSubscription(String productId) {
        // Launches a purchase for each product whose SKU equals productId. Nothing happens when
        // the products have not loaded, the list is empty, or no SKU matches.
        if (skuDetail != null && !skuDetail.isEmpty()) {
            for (SubscriptionItem sku : skuDetail) {
                if (sku.getSku().equals(productId)) {
                    appBillingClient.purchaseSkuItem(this, sku);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial runs first; its result argument is ignored and the routing below
        // happens in the callback.
        AdsManager.getInstance().showInterstitial(LatestPremiumActivity.this, res -> {
            // When opened from the editor or from a fragment, back returns to the caller.
            // Otherwise MainActivity is started and this screen finishes, so it is not left on the
            // back stack.
            if (fromEditor) {
                getOnBackPressedDispatcher().onBackPressed();
            } else if (fromFrag) {
                getOnBackPressedDispatcher().onBackPressed();
            } else {
                Intent intent = new Intent(LatestPremiumActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // TAG names the screen in the close event, matching the one CreationActivity sends.
        AnalyticsManager.getInstance().sendAnalytics("activity_close", TAG);
    }
}
