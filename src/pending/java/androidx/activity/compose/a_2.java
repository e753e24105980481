package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerCompat;

import action.ActionCallback;

import core.FunctionType;
import core.UnitValue;

import kotlin.jvm.functions.Function2;

public final class a_2 implements ActionCallback {
    public final int c;
    public final BackHandlerCompat d;
    public final FunctionType e;

    public a_2(BackHandlerCompat backHandlerCompat, FunctionType function, int i) {
        this.c = i;
        this.d = backHandlerCompat;
        this.e = function;
    }

    @Override // action.ActionCallback
    public final Object invoke() {
        switch (this.c) {
            case 0:
                ((ComposeBackHandler) this.d).c = (ActionCallback) this.e;
                break;
            default:
                ((ComposePredictiveBackHandler) this.d).d = (Function2) this.e;
                break;
        }
        return UnitValue.value;
    }
}
