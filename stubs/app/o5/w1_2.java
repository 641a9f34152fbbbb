/** Stand-in for the coroutine helpers the ad calls use: a lifecycle scope and launch. */
package o5;

import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;

import shared.Globals;

public final class w1_2 {
    public static Executor p(LifecycleOwner owner) {
        return Globals.lifecycleScope(owner);
    }

    public static void D(Executor scope, Object context, Runnable block, int flags) {
        Globals.launch(scope, context, block, flags);
    }
}
