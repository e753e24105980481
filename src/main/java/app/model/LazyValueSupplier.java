/*
 * Produces, on each invoke, one value chosen by a fixed index: a message string, a Unit result,
 * serializers for enum and model types, the current time, or a new synchronized pool. Each call
 * builds or fetches its value anew, so a caller that wants one shared instance must keep the
 * result. PollingScreenContent uses index 1 as a callback that only returns Unit.
 */
package app.model;

import app.serializers.DiscoveryCallbackImpl;
import app.serializers.EntrySerializer;
import app.serializers.ItemSerializer;
import app.serializers.RecordSerializer;

import androidx.core.util.Pools;

import com.facebook.imageutils.BitmapUtil;
import com.stripe.android.financialconnections.model.AccountHolder$Type;
import com.stripe.android.financialconnections.model.Balance$Type;
import com.stripe.android.financialconnections.model.BalanceRefresh$BalanceRefreshStatus;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;

import java.lang.annotation.Annotation;
import java.util.Calendar;

import listitems.ListItemSerializer;
import listitems.NestedListItemSerializer;

import unnamed.EntryModel;
import unnamed.ItemModel;
import unnamed.ModelElementSerializer;
import unnamed.RecordModel;

public final class LazyValueSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch in invoke; 0 to 28 have their own branches, and any other value returns
     * the ItemSerializer wrapper.
     */
    public final int index;

    public LazyValueSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return "EmbeddedPaymentElement must be created in the context of an Activity.";
            case 1:
                int pollingFlag = PollingActivity.n;
                return kotlin.Unit.INSTANCE;
            case 2:
                return Fc.HCaptchaSize.Companion.serializer();
            case 3:
                return Fc.HCaptchaOrientation.Companion.serializer();
            case 4:
                return Fc.HCaptchaTheme.Companion.serializer();
            case 5:
                // The value array and the name array line up by position, so
                // HCaptchaOrientation.values()[0] is encoded as portrait and [1] as landscape;
                // reordering the constants without the names would change the encoding. The
                // annotation array holds one null per constant.
                return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("com.stripe.hcaptcha.config.HCaptchaOrientation",
                        Fc.HCaptchaOrientation.values(), new String[]{"portrait", "landscape"},
                        new Annotation[][]{null, null});
            case 6:
                // Same layout with three constants: values()[0], [1] and [2] map to invisible,
                // normal and compact in that order.
                return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("com.stripe.hcaptcha.config.HCaptchaSize", Fc.HCaptchaSize.values(),
                        new String[]{"invisible", "normal", "compact"},
                        new Annotation[][]{null, null, null});
            case 7:
                return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("com.stripe.hcaptcha.config.HCaptchaTheme", Fc.HCaptchaTheme.values(),
                        new String[]{"dark", "light", "contrast"},
                        new Annotation[][]{null, null, null});
            case 8:
                return new dj.d(ListItemSerializer.INSTANCE, 0);
            case 9:
                return new dj.d(ModelElementSerializer.INSTANCE, 0);
            // Cases 10 and 12 return the same RecordModel serializer.
            case 10:
                return RecordModel.Companion.serializer();
            case 11:
                return EntryModel.Companion.serializer();
            case 12:
                return RecordModel.Companion.serializer();
            case 13:
                return ItemModel.Companion.serializer();
            case 14:
                // The current time in milliseconds, boxed as a Long and read anew on every call.
                return Calendar.getInstance().getTimeInMillis();
            case 15:
                BitmapUtil bitmapUtil = BitmapUtil.INSTANCE;
                // Each call makes a new synchronized pool with a maximum size of 12, so two calls
                // never share one.
                return new Pools.SynchronizedPool<>(12);
            case 16:
                return AccountHolder$Type.d();
            case 17:
                // Cases 17, 23 and 25 build the same pairing of the String and Int serializers
                // with argument 1.
                return new dj.E_2(kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE, 1);
            case 18:
                return Balance$Type.Companion.serializer();
            case 19:
                return Balance$Type.d();
            case 20:
                return BalanceRefresh$BalanceRefreshStatus.Companion.serializer();
            case 21:
                return BalanceRefresh$BalanceRefreshStatus.d();
            case 22:
                return new dj.d(NestedListItemSerializer.INSTANCE, 0);
            case 23:
                return new dj.E_2(kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE, 1);
            case 24:
                return new dj.d(DiscoveryCallbackImpl.INSTANCE, 0);
            case 25:
                return new dj.E_2(kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE, 1);
            case 26:
                return new dj.d(DiscoveryCallbackImpl.INSTANCE, 0);
            case 27:
                return new dj.d(EntrySerializer.INSTANCE, 0);
            case 28:
                return new dj.d(RecordSerializer.INSTANCE, 0);
            // Reached by index 29 and above or by any negative index.
            default:
                return new dj.d(ItemSerializer.INSTANCE, 0);
        }
    }
}
