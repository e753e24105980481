/*
 * Stores the arguments of one of four composable calls and, when invoked with a Composer and an
 * Integer, forwards them to that call. The four constructors each fix kind to a value from 0 to 3.
 * The untyped slots first to eighth hold the arguments, and invoke casts them back according to
 * kind. Each case rebuilds the argument list, calls ConfigureContent.render, MenuItemRow.render,
 * ButtonComponents.renderList or ItemListContent.render, and then returns Unit. The second invoke
 * argument is only type-checked. The flags passed on come from the stored changedFlags or, for
 * kind 0, from a constant.
 */
package app.billing;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.pincode.FieldSource;
import app.pane.RichContent;
import app.pane.SectionList;
import app.dispatch8.ListItemWrapper;
import config.ConfigureModel;
import dordevik.ui.screens.ButtonComponents;
import dordevik.ui.screens.ListItemModel;
import icons.TrailingIcon;
import listing.ItemListContent;
import media.MediaEvent;
import model.MenuItemModel;
import app.text.PaymentMethodItem;
import ui.sheet.ItemState;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredContent implements Function2 {
    // Selects which composable the stored arguments are forwarded to.
    public final int kind;
    /**
     * The slots are positional. Each constructor decides which argument lands in which slot, and
     * the matching case in invoke must cast the same slot to the same type. Changing one side
     * alone produces a ClassCastException at composition time.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * For kinds 1 to 3 this value is the basis of the flags handed to the target. For kind 0 it is
     * forwarded as an ordinary argument instead.
     */
    public final int changedFlags;

    /**
     * Sets kind 0. Note that emitResult goes to fourth, onSignalReady to fifth and mutableState to
     * sixth, which is the same slot order that case 0 reads back.
     */
    public DeferredContent(ConfigureModel configureModel, ConfigureResponse configureResponse, ConfigHost configHost, int changedFlags, Function1 emitResult, MutableState mutableState, State state, Function1 onSignalReady, FieldSource fieldSource, int ignoredFlags) {
        this.kind = 0;
        this.first = configureModel;
        this.second = configureResponse;
        this.third = configHost;
        this.changedFlags = changedFlags;
        this.fourth = emitResult;
        this.sixth = mutableState;
        this.seventh = state;
        this.fifth = onSignalReady;
        this.eighth = fieldSource;
    }

    /**
     * Sets kind 1. Each argument is stored in parameter order from first to eighth, and case 1
     * reads them back in that order.
     */
    public DeferredContent(MenuItemModel leading, PaymentMethodItem listState, SectionList infoLabel, RichContent richContent, PaymentMethodItem onIconTap, MediaEvent trailing, TrailingIcon trailingIcon, Modifier palette, int changedFlags) {
        this.kind = 1;
        this.first = leading;
        this.second = listState;
        this.third = infoLabel;
        this.fourth = richContent;
        this.fifth = onIconTap;
        this.sixth = trailing;
        this.seventh = trailingIcon;
        this.eighth = palette;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changedPib) {
        switch (this.kind) {
            case 0: {
                ConfigureModel vm = (ConfigureModel) this.first;
                ConfigureResponse configuration = (ConfigureResponse) this.second;
                ConfigHost host = (ConfigHost) this.third;
                Function1 emitResult = (Function1) this.fourth;
                MutableState secondaryVisible = (MutableState) this.sixth;
                State selectedIndex = (State) this.seventh;
                Function1 onSignalReady = (Function1) this.fifth;
                FieldSource signalFlow = (FieldSource) this.eighth;
                Composer composer2 = (Composer) composer;
                ((Integer) changedPib).getClass();
                // The Integer cast only checks the type, and its value is discarded. Here the
                // flags given to updateChangedFlags are a fixed constant, while this.changedFlags
                // travels as a normal parameter of render.
                int changed = RecomposeScopeImplKt.updateChangedFlags(196609);
                ConfigureContent.render(vm, configuration, host, this.changedFlags, emitResult, secondaryVisible, selectedIndex, onSignalReady, signalFlow, composer2, changed);
                break;
            }
            case 1: {
                MenuItemModel leading = (MenuItemModel) this.first;
                PaymentMethodItem listState = (PaymentMethodItem) this.second;
                SectionList infoLabel = (SectionList) this.third;
                RichContent richContent = (RichContent) this.fourth;
                PaymentMethodItem onIconTap = (PaymentMethodItem) this.fifth;
                MediaEvent trailing = (MediaEvent) this.sixth;
                TrailingIcon trailingIcon = (TrailingIcon) this.seventh;
                Modifier palette = (Modifier) this.eighth;
                Composer modifier = (Composer) composer;
                ((Integer) changedPib).intValue();
                // ORing 1 into the stored flags sets bit 0 before they go through
                // updateChangedFlags. For example, a stored value of 4 is passed on as 5.
                MenuItemRow.render(leading, listState, infoLabel, richContent, onIconTap, trailing, trailingIcon, palette, modifier, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 2: {
                LazyListState lazyListState = (LazyListState) this.first;
                String id = (String) this.second;
                // In this case the icon comes from slot fourth and trailingIcon from slot third,
                // which mirrors the kind 2 constructor.
                Function1 icon = (Function1) this.fourth;
                ListItemWrapper trailingIcon = (ListItemWrapper) this.third;
                Function2 item = (Function2) this.fifth;
                ListItemModel consentModel = (ListItemModel) this.sixth;
                Function0 imageUrl = (Function0) this.seventh;
                Function0 horizontalAlignment = (Function0) this.eighth;
                Composer modifier = (Composer) composer;
                ((Integer) changedPib).getClass();
                ButtonComponents.renderList(lazyListState, id, icon, trailingIcon, item, consentModel, imageUrl, horizontalAlignment, modifier, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            // Only kind 3 reaches this branch, because the constructors set no value other than 0
            // to 3.
            default: {
                LazyListState leadingIcon = (LazyListState) this.first;
                ListItemWrapper keyboardController = (ListItemWrapper) this.second;
                ListItemWrapper focusController = (ListItemWrapper) this.third;
                Function1 focusRequester = (Function1) this.fourth;
                Function0 coroutineScope = (Function0) this.sixth;
                Function1 onPinChanged = (Function1) this.fifth;
                Function0 onComplete = (Function0) this.seventh;
                ItemState details = (ItemState) this.eighth;
                Composer modifier = (Composer) composer;
                ((Integer) changedPib).getClass();
                ItemListContent.render(leadingIcon, keyboardController, focusController, focusRequester, coroutineScope, onPinChanged, onComplete, details, modifier, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sets kind 3. As in kind 0, coroutineScope is stored in sixth and onPinChanged in fifth, and
     * the default branch reads them back the same way.
     */
    public DeferredContent(LazyListState leadingIcon, ListItemWrapper keyboardController, ListItemWrapper focusController, Function1 focusRequester, Function0 coroutineScope, Function1 onPinChanged, Function0 onComplete, ItemState details, int changedFlags) {
        this.kind = 3;
        this.first = leadingIcon;
        this.second = keyboardController;
        this.third = focusController;
        this.fourth = focusRequester;
        this.sixth = coroutineScope;
        this.fifth = onPinChanged;
        this.seventh = onComplete;
        this.eighth = details;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind 2. icon is stored in fourth and trailingIcon in third, in the opposite order to
     * their parameters, so that case 2 finds them where it reads.
     */
    public DeferredContent(LazyListState leadingIcon, String title, Function1 icon, ListItemWrapper trailingIcon, Function2 item, ListItemModel consentCheckbox, Function0 imageUrl, Function0 subtitle, int changedFlags) {
        this.kind = 2;
        this.first = leadingIcon;
        this.second = title;
        this.fourth = icon;
        this.third = trailingIcon;
        this.fifth = item;
        this.sixth = consentCheckbox;
        this.seventh = imageUrl;
        this.eighth = subtitle;
        this.changedFlags = changedFlags;
    }
}
