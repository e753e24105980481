/*
 * A single Function2 that stands in for many composable calls. It stores two arguments, $value and
 * $other, plus an int. When invoked, it casts the arguments to the types the chosen target expects
 * and calls that target with the Composer. classId 0 to 25 each pick a target, and any other value
 * goes to ConfigureSuccess.renderGroup. Most branches pass the int with bit 0 set through
 * RecomposeScopeImplKt.a, but cases 10, 11, 16 and 22 use it differently. Some constructors fix
 * classId and others take it from the caller, so the casts only succeed when the stored argument
 * types match classId.
 */
package app.billing;

import android.webkit.WebView;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import com.stripe.android.shoppay.ShopPayActivity;

import java.util.List;

import accountmodel.AccountModel;
import accountpicker.PickerState;
import accounts.ui.AccountList;
import accounts.ui.AccountScreen;
import app.payment.ConfigureSuccess;
import app.pincode.FieldError;
import app.pincode.FocusRequester2;
import app.pincode.FocusedPinField;
import app.pincode.PinComposables;
import app.pincode.PinLabel;
import app.shoppay.messaging.LifecycleOwnerProvider;
import elements.LabelElement;
import elements.LabelElementUI;
import elements.RowElement;
import elements.RowElementUI;
import elements.SectionElement;
import elements.SectionElementUI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lists.ListCallbacks;
import lists.ListComposables;
import media.MediaEvent;
import methods.PaymentMethodGroup;
import methods.PaymentMethodItem;
import navhost.NavArgsHolder;
import sh.a_2;
import sheet.SheetState;
import sheetui.SheetComposables;

public final class ComposableDelegate implements Function2 {
    // Selects which composable invoke forwards to.
    public final int classId;
    /**
     * Neither field has a fixed type; each case casts them. A type that does not match classId
     * fails with ClassCastException only when invoke runs.
     */
    public final Object $value;
    /**
     * In most cases this is a changed mask. In cases 10 and 11 it is instead passed unchanged as
     * the first argument of the provider's h method.
     */
    public final int $$changed;
    public final Object $other;

    /**
     * Fixes classId 10. This is the only case that reads the second invoke argument.
     */
    public ComposableDelegate(LazyLayoutItemProvider provider, int changed, Object other) {
        this.classId = 10;
        this.$value = provider;
        this.$$changed = changed;
        this.$other = other;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int changed = this.$$changed;
        Object value = this.$value;
        Object other = this.$other;
        Composer composer = (Composer) obj;
        switch (this.classId) {
            case 0:
                AccountCaption.render((CaptionState) value, (Modifier) other, composer, RecomposeScopeImplKt.a(changed | 1));
                break;
            case 1:
                MediaComposables.scrollableContent((ScrollState) value, (MediaEvent) other, composer, RecomposeScopeImplKt.a(changed | 1));
                break;
            case 2:
                OptionsComposables.render((ComposeOptions) value, (Modifier) other, composer, RecomposeScopeImplKt.a(changed | 1));
                break;
            case 3:
                ((NavArgsHolder) value).render((NavBackStackEntry) other, composer, RecomposeScopeImplKt.a(changed | 1));
                break;
            case 4:
                LifecycleOwnerProvider.provide((LifecycleOwner) value, (ComposableLambdaImpl) other, composer, RecomposeScopeImplKt.a(changed | 1));
                break;
            case 5: {
                ShopPayActivity shopPayActivity = (ShopPayActivity) value;
                WebView webView = (WebView) other;
                int ignored = ShopPayActivity.h;
                shopPayActivity.h(webView, composer, RecomposeScopeImplKt.a(changed | 1));
                break;
            }
            case 6:
                SheetComposables.sheetContent((SheetState) value, (a_2) other, composer, RecomposeScopeImplKt.a(changed | 1));
                break;
            case 7:
                ListComposables.itemList((List) value, (ListCallbacks) other, composer, RecomposeScopeImplKt.a(changed | 1));
                break;
            case 8:
                ((Transition) value).a(other, composer, RecomposeScopeImplKt.a(changed | 1));
                break;
            case 9:
                CanvasKt.a((Modifier) other, (Function1) value, composer, RecomposeScopeImplKt.a(changed | 1));
                break;
            case 10: {
                LazyLayoutItemProvider lazyLayoutItemProvider = (LazyLayoutItemProvider) value;
                // The second invoke argument is read as an Integer. Only when composer.p returns
                // false is composer.E called in place of the provider call.
                int intValue = (Integer) obj2;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    // This call passes 0 as its trailing int, not a value derived from $$changed.
                    lazyLayoutItemProvider.h(changed, other, composer, 0);
                } else {
                    composer.E();
                }
                break;
            }
            case 11:
                ((PagerLazyLayoutItemProvider) value).h(changed, other, composer, RecomposeScopeImplKt.a(1));
                break;
            case 12:
                SnackbarHostKt.a((SnackbarData) value, (Modifier) other, composer, RecomposeScopeImplKt.a(changed | 1));
                break;
            case 13:
                TextKt.a((TextStyle) value, (Function2) other, composer, RecomposeScopeImplKt.a(changed | 1));
                break;
            case 14:
                CompositionLocalKt.a((ProvidedValue) value, (Function2) other, composer, RecomposeScopeImplKt.a(changed | 1));
                break;
            case 15:
                CompositionLocalKt.b((ProvidedValue[]) value, (Function2) other, composer, RecomposeScopeImplKt.a(changed | 1));
                break;
            case 16:
                ((ComposableLambdaImpl) value).d(other, composer, RecomposeScopeImplKt.a(changed) | 1);
                break;
            case 17:
                LabelElementUI.render((LabelElement) value, (Modifier) other, composer, RecomposeScopeImplKt.a(changed | 1));
                break;
            case 18:
                RowElementUI.render((RowElement) value, (Modifier) other, composer, RecomposeScopeImplKt.a(changed | 1));
                break;
            case 19:
                SectionElementUI.render((SectionElement) value, (Modifier) other, composer, RecomposeScopeImplKt.a(changed | 1));
                break;
            case 20:
                AccountScreen.render((AccountModel) value, (a_2) other, composer, RecomposeScopeImplKt.a(changed | 1));
                break;
            case 21:
                AccountList.render((PickerState) value, (Function1) other, composer, RecomposeScopeImplKt.a(changed | 1));
                break;
            case 22:
                // PinLabel.render takes a(1) and the raw changed value as two separate trailing
                // arguments.
                PinLabel.render((String) value, (Modifier) other, composer, RecomposeScopeImplKt.a(1), changed);
                break;
            case 23:
                FocusedPinField.render((FocusRequester2) value, (Modifier) other, composer, RecomposeScopeImplKt.a(changed | 1));
                break;
            case 24:
                PinComposables.showValidationMessage((FieldError) value, (Modifier) other, composer, RecomposeScopeImplKt.a(changed | 1));
                break;
            case 25:
                // ConfigureSuccess takes the Modifier first, so $other is passed before $value
                // here and in the default case.
                ConfigureSuccess.renderItem((Modifier) other, (PaymentMethodItem) value, composer, RecomposeScopeImplKt.a(changed | 1));
                break;
            default:
                ConfigureSuccess.renderGroup((Modifier) other, (PaymentMethodGroup) value, composer, RecomposeScopeImplKt.a(changed | 1));
                break;
        }
        return unit;
    }

    /**
     * Fixes classId 11. The fourth parameter is not stored.
     */
    public ComposableDelegate(PagerLazyLayoutItemProvider provider, int changed, Object other, int unusedFlags) {
        this.classId = 11;
        this.$value = provider;
        this.$$changed = changed;
        this.$other = other;
    }

    /**
     * The Modifier goes into $other and obj into $value. Cases that take a value and a Modifier
     * therefore find each in the field they read.
     */
    public ComposableDelegate(Modifier modifier, Object obj, int changed, int classId) {
        this.classId = classId;
        this.$other = modifier;
        this.$value = obj;
        this.$$changed = changed;
    }

    /**
     * Stores both objects in order, so the caller must supply a classId whose case casts $value
     * and $other to the types given here.
     */
    public ComposableDelegate(Object obj, Object obj2, int changed, int classId) {
        this.classId = classId;
        this.$value = obj;
        this.$other = obj2;
        this.$$changed = changed;
    }

    /**
     * Fixes classId 22. The text becomes $value and changed becomes $$changed; flags is not
     * stored.
     */
    public ComposableDelegate(String text, Modifier modifier, int flags, int changed) {
        this.classId = 22;
        this.$value = text;
        this.$other = modifier;
        this.$$changed = changed;
    }
}
