package io.galrotec.apkinstaller.utils.rx

import android.content.Context

import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.android.FragmentEvent

import f.b.f_2
import f.b.i
import f.b.j

import io.galrotec.apkinstaller.model.bean.ApiExceptionFactory

object RxLifecycleTransformers {

    /**
     * Returns upstream unchanged, so one shared instance can be cast to any element type.
     */
    private object PassThroughTransformer : j<Any, Any> {
        override fun a(upstream: f_2<Any>): i<Any> {
            return upstream
        }
    }

    private class ApiErrorTransformer<T>(private val context: Context) : j<T, T> {
        override fun a(upstream: f_2<T>): i<T> {
            // Every throwable is wrapped by createUnknownError with no type check, including ones
            // that are already an ApiException.
            return upstream.y { throwable ->
                val apiException = ApiExceptionFactory.createUnknownError(context, throwable)
                f_2.k(apiException)
            }
        }
    }

    /**
     * Binds to the lifecycle of a supported component; any other object passes through unchanged
     */
    private fun <T, C> bindLifecycle(o: C): j<T, T> {
        // In each branch the last call supplies the result; an object that matches no branch gets
        // PassThroughTransformer.
        return when (o) {
            is com.trello.rxlifecycle3.d.b.c_2 -> {
                o.X1()
                // Fragment branches end at DESTROY_VIEW, while the activity branch ends at
                // DESTROY.
                o.Y1<T>(FragmentEvent.DESTROY_VIEW)
            }
            is com.trello.rxlifecycle3.d.a.a_2 -> {
                o.k2()
                o.l2<T>(FragmentEvent.DESTROY_VIEW)
            }
            is com.trello.rxlifecycle3.d.b.a_2 -> {
                o.L()
                o.M<T>(ActivityEvent.DESTROY)
            }
            is com.trello.rxlifecycle3.d.b.b_2 -> {
                o.j2()
                o.k2<T>(FragmentEvent.DESTROY_VIEW)
            }
            else -> PassThroughTransformer as j<T, T>
        }
    }

    fun <T, C : Context> bindUntilDestroy(mContext: C): j<T, T> {
        return bindLifecycle<T, C>(mContext)
    }

    fun <T> handleApiErrors(context: Context): j<T, T> {
        // A new instance is made per call because each one holds its own context.
        return ApiErrorTransformer(context);
    }

    /**
     * Holds no state, so the single instance serves every element type through the cast in
     * ioToMain.
     */
    private object IoMainTransformer : j<Any, Any> {
        override fun a(upstream: f_2<Any>): i<Any> {
            return upstream.E(f.b.t.a_2.a())
                .w(f.b.n.b.a_2.a())
                .H(f.b.t.a_2.a())
        }
    }

    /**
     * Subscribes and unsubscribes upstream on the IO scheduler and observes on the main thread
     *
     * @return [j] to be applied to an [f_2]
     */
    fun <T> ioToMain(): j<T, T> {
        // Safe cast
        return IoMainTransformer as j<T, T>;
    }


}
