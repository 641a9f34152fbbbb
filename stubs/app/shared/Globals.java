/** Stand-in for the premium helper's shared state: ad pacing counters and lifecycle-bound launching. */
package shared;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;

public final class Globals {
    public static int pauseCount;
    public static int endCount;

    /** Runs work on the calling (main) thread while the owner is not destroyed. */
    public static Executor lifecycleScope(LifecycleOwner owner) {
        return block -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                block.run();
            }
        };
    }

    public static void launch(Executor scope, Object context, Runnable block, int flags) {
        scope.execute(block);
    }
}
