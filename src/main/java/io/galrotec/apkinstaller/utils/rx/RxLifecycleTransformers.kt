/*
 * Supplies reusable RxJava ObservableTransformers for use with compose. One binds a stream to the
 * lifecycle of an RxLifecycle fragment, activity or dialog fragment. Another turns every error
 * into an ApiException, and a third runs subscription work on the IO scheduler and delivers
 * results on the main thread. The lifecycle binding falls back to a pass-through transformer for
 * any component it does not recognize, so such a stream is never unbound automatically.
 */
package io.galrotec.apkinstaller.utils.rx

import android.content.Context

import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.android.FragmentEvent

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import io.galrotec.apkinstaller.model.bean.ApiException
import io.galrotec.apkinstaller.model.bean.ApiExceptionFactory

object RxLifecycleTransformers {

    /**
     * Returns the upstream unchanged; one stateless object is cast to any element type because it
     * never touches the items.
     */
    private object PassThroughTransformer : ObservableTransformer<Any, Any> {
        override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
            return upstream
        }
    }

    private class ApiErrorTransformer<T>(private val context: Context) : ObservableTransformer<T, T> {
        override fun apply(upstream: Observable<T>): ObservableSource<T> {
            // An ApiException passes unchanged with its code; any other throwable is wrapped by
            // createUnknownError.
            return upstream.onErrorResumeNext { throwable: Throwable ->
                val apiException = throwable as? ApiException ?: ApiExceptionFactory.createUnknownError(context, throwable)
                Observable.error<T>(apiException)
            }
        }
    }

    /**
     * Binds to the lifecycle of a supported component; any other object passes through unchanged
     */
    private fun <T, C> bindLifecycle(component: C): ObservableTransformer<T, T> {
        // Fragment types stop emitting when their view is destroyed and the activity when it is
        // destroyed; anything else matches no branch.
        return when (component) {
            is com.trello.rxlifecycle3.components.support.RxFragment -> {
                component.lifecycle()
                component.bindUntilEvent<T>(FragmentEvent.DESTROY_VIEW)
            }
            is com.trello.rxlifecycle3.components.RxFragment -> {
                component.lifecycle()
                component.bindUntilEvent<T>(FragmentEvent.DESTROY_VIEW)
            }
            is com.trello.rxlifecycle3.components.support.RxAppCompatActivity -> {
                component.lifecycle()
                component.bindUntilEvent<T>(ActivityEvent.DESTROY)
            }
            is com.trello.rxlifecycle3.components.support.RxAppCompatDialogFragment -> {
                component.lifecycle()
                component.bindUntilEvent<T>(FragmentEvent.DESTROY_VIEW)
            }
            else -> PassThroughTransformer as ObservableTransformer<T, T>
        }
    }

    /**
     * Because of the C : Context bound, only the activity branch can match here, since the checked
     * fragment classes are not Contexts.
     */
    fun <T, C : Context> bindUntilDestroy(mContext: C): ObservableTransformer<T, T> {
        return bindLifecycle<T, C>(mContext)
    }

    fun <T> handleApiErrors(context: Context): ObservableTransformer<T, T> {
        return ApiErrorTransformer(context);
    }

    /**
     * Subscription and disposal run on the IO pool and emissions arrive on the Android main
     * thread; one shared stateless instance serves every type.
     */
    private object IoMainTransformer : ObservableTransformer<Any, Any> {
        override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
            return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
        }
    }

    /**
     * Subscribes and unsubscribes upstream on the IO scheduler and observes on the main thread
     *
     * @return [ObservableTransformer] to be applied to an [Observable]
     */
    fun <T> ioToMain(): ObservableTransformer<T, T> {
        // Safe cast
        return IoMainTransformer as ObservableTransformer<T, T>;
    }


}
