/*
 * Acts as one adapter class behind many unrelated interfaces. Each instance stores a single
 * delegate object and an integer kind. Every interface method casts the delegate to the type that
 * method needs and passes the call on, often to a static helper. Three methods also use kind to
 * pick the target: invoke, a_5 and the no-argument a(). The rest ignore kind. onConfirmationError
 * is the only method with logic of its own: it reports a JavaScript bridge failure and then starts
 * error handling on the screen model.
 */
package app.confirm;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.quarilin.ads.quality.base.AdQualityVerificationIncidentListener;
import com.quarilin.ads.quality.base.model.AdQualityVerificationIncident;
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import app.paymentlauncher.LauncherListener;
import app.pincode.PinCodeCallback;
import app.pincode.PinCodeResult;
import app.ui2.UiCallback;

import app.payments.flow.ConfirmErrorHandler;

import payment.element.AddressState;

import parcel.ImageDownloader;

import address.AddressScreenArgs;

import api.ApiClient;
import api.ApiClientImpl;
import api.ApiSource;

import time.Duration;

import coroutines.Coroutines;

import request.ImageRequest;

import configure.ConfigureSuccess;

import yads.cb4;
import yads.cf_2;
import yads.cx5;
import yads.da3;
import yads.ef_2;
import yads.fk5;
import yads.fq3;
import yads.g2_2;
import yads.hc2;
import yads.hf4;
import yads.ht3;
import yads.ic4;
import yads.j90;
import yads.js;
import yads.jt3;
import yads.lh3;
import yads.lx4;
import yads.mh3;
import yads.ms0;
import yads.mw2;
import yads.n12;
import yads.n8_2;
import yads.nk4;
import yads.o06;
import yads.ob3;
import yads.ok4;
import yads.oq5;
import yads.ov;
import yads.pf0;
import yads.pr2;
import yads.qd2;
import yads.qe2;
import yads.qq1;
import yads.r22;
import yads.rn0;
import yads.rp;
import yads.rr2;
import yads.s22;
import yads.s95;
import yads.sb4;
import yads.sc2;
import yads.v2_2;
import yads.vk3;
import yads.vn4;
import yads.vt3;
import yads.vy;
import yads.w32;
import yads.wb2;
import yads.yg3;
import yads.yr4;

public final class ForwardingDelegate implements LauncherListener, UiCallback, PinCodeCallback, g2_2, vk3, ic4, lx4, ht3, yr4, lh3, j90, sb4, AdQualityVerificationIncidentListener, ov, vy, r22, js, ob3, pr2, Provider, qe2, ok4 {
    /**
     * Used only by invoke, a_5 and a(). For example, kind 7 makes a_5 call da3.a, while any other
     * kind there calls jt3.a.
     */
    public final int kind;
    /**
     * The constructor does not check the delegate's type. A delegate that does not match the cast
     * a called method makes fails with a ClassCastException only at call time.
     */
    public final Object delegate;

    public ForwardingDelegate(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public int a_7(Object item) {
        // Passes the delegate as hc2 and the item as yg3 to the static mh3.a, and returns its int
        // unchanged.
        return mh3.a((hc2) this.delegate, (yg3) item);
    }

    @Override
    public Object apply_2(Object input) {
        Object target = this.delegate;
        Object output = ((sc2) target).a((fk5) input);
        return output;
    }

    public void setDrawable(Drawable drawable) {
        rr2.a((ConfigureSuccess) this.delegate, drawable);
    }

    /**
     * Expects the delegate to be the challenge activity. It takes the activity's screen model,
     * queues an error report built from the exception's detail, code and session id, and then
     * launches the model's error handler.
     */
    public void onConfirmationError(JsBridgeException jsBridgeException) {
        IntentConfirmationChallengeActivity activity = (IntentConfirmationChallengeActivity) this.delegate;
        int i = IntentConfirmationChallengeActivity.m;
        ChallengeScreenModel challengeScreenModel = activity.k();
        ImageDownloader imageDownloader = challengeScreenModel.imageDownloader;
        String detail = jsBridgeException.detail;
        // errorCode is a nullable Integer, so the code string is "42" for 42 and the text "null"
        // when no code was given.
        String errorCode = String.valueOf(jsBridgeException.errorCode);
        String sessionId = challengeScreenModel.session.sessionId;

        ApiClient client = (ApiClient) imageDownloader.client;
        ApiSource source = ApiSource.IntentConfirmationChallenge;
        // Resolves the duration for the IntentConfirmationChallenge source from the downloader's
        // client. buildUrl then turns that duration into the report's URL.
        Duration duration = ((ApiClientImpl) client).resolve(source);

        // The report is queued before the coroutine starts, so it is sent even if the handler
        // later fails or is cancelled.
        imageDownloader.enqueue(new ImageRequest(ImageDownloader.buildUrl(duration), detail, errorCode, false, sessionId));
        // Runs the ConfirmErrorHandler in the screen model's viewModelScope, which ties its
        // lifetime to that view model.
        Coroutines.launch(
                ViewModelKt.getViewModelScope(challengeScreenModel),
                null,
                null,
                new ConfirmErrorHandler(challengeScreenModel, jsBridgeException, null, 26),
                3);
    }

    @Override
    public PinCodeResult create() {
        AddressScreenArgs args = (AddressScreenArgs) this.delegate;
        // The AddressState stored in the arguments is returned as the PinCodeResult, so
        // AddressState must be a PinCodeResult subtype for this cast to hold.
        AddressState state = (AddressState) args.addressState;
        return state;
    }

    @Override
    public Object get() {
        Object view = this.delegate;
        Object value = s95.a((TextView) view);
        return value;
    }

    @Override
    public void invoke(Object event) {
        // Kind 20 goes to rn0 with cf_2 and ef_2 casts. Kind 25 calls w32's own method. Kinds 26
        // to 28 pick a static w32.a overload by delegate type; for example, 27 casts the delegate
        // to pf0. Any other kind casts the delegate to o06.
        switch (this.kind) {
            case 20:
                rn0.a((cf_2) this.delegate, (ef_2) event);
                return;
            case 25:
                ((w32) this.delegate).a((hf4) event);
                return;
            case 26:
                w32.a((fq3) this.delegate, (hf4) event);
                return;
            case 27:
                w32.a((pf0) this.delegate, (hf4) event);
                return;
            case 28:
                w32.a((ms0) this.delegate, (hf4) event);
                return;
            default:
                w32.a((o06) this.delegate, (hf4) event);
        }
    }

    @Override
    public void onIncident(AdQualityVerificationIncident incident) {
        n8_2.a((n8_2) this.delegate, incident);
    }

    @Override
    public long a(long value) {
        // Returns the wb2 delegate's result for the same value, with nothing changed.
        return ((wb2) this.delegate).a(value);
    }

    @Override
    public void b(Exception exception) {
        n12.a((n12) this.delegate, exception);
    }

    @Override
    public String a_5() {
        String label;
        // Only kind 7 reads the label through da3. Every other kind treats the delegate as jt3.
        switch (this.kind) {
            case 7:
                label = da3.a((da3) this.delegate);
                break;
            default:
                label = jt3.a((jt3) this.delegate);
        }

        return label;
    }

    @Override
    public List a_6() {
        // The delegate must be an ArrayList. The list returned is whatever qq1.a produces from it.
        List list = qq1.a((ArrayList) this.delegate);
        return list;
    }

    @Override
    public s22 a(vn4 argument) {
        Object target = this.delegate;
        s22 result = oq5.a((s22) target, argument);
        return result;
    }

    @Override
    public void a() {
        // Kinds 4, 6, 8 and 12 each have their own target. Any other kind, including 7, which a_5
        // uses, falls to qd2.a with the delegate cast to v2_2.
        switch (this.kind) {
            case 4:
                cb4.b((cb4) this.delegate);
                break;
            case 6:
                cx5.a((cx5) this.delegate);
                break;
            case 8:
                da3.a((vt3) this.delegate);
                break;
            case 12:
                mw2.b((rp) this.delegate);
                break;
            default:
                qd2.a((v2_2) this.delegate);
        }

    }

    @Override
    public void a(long first, long second, long third) {
        ((nk4) this.delegate).a(first, second, third);
    }
}
