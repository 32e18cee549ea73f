package com.belnoro.coreui.injection.auth

import android.view.LayoutInflater
import android.widget.Button
import androidx.annotation.StringRes

import com.belnoro.core.common.events.EventFlow
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ErrorResponseException
import com.belnoro.core.error.ResponseType
import com.belnoro.core.model.Either
import com.belnoro.core.screen.findActivity
import com.belnoro.core.screen.screenName
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.ResourceIds
import com.belnoro.coreui.binding.loadImageOrHide
import com.belnoro.coreui.binding.setImageResourceIfPositive
import com.belnoro.coreui.binding.setTextOrGone
import com.belnoro.coreui.binding.setVisibleOrGone
import com.belnoro.coreui.binding2.PlaceholderBinding
import com.belnoro.coreui.feature.auth.page.AuthorizeActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

private fun Button.bindButton(button: PlaceholderState.Failure.Button?) {
    setVisibleOrGone(button != null)
    // The button stays shown but disabled when it has no action.
    isEnabled = button?.action != null
    text = button?.title
    setOnClickListener { v -> button?.action?.invoke(v) }
}

fun PlaceholderBinding.render(state: Either<PlaceholderState, *>) {
    // The placeholder is hidden entirely once content (Right) arrives.
    root.setVisibleOrGone(state is Either.Left<*>)
    (state as? Either.Left<PlaceholderState>)?.a?.let { render ->
        failure.setVisibleOrGone(render is PlaceholderState.Failure)
        loading.setVisibleOrGone(render is PlaceholderState.Loading)
        loadingCustom.setVisibleOrGone(render is PlaceholderState.Loading)
        when (render) {
            is PlaceholderState.Failure -> {
                title.setTextOrGone(render.title)
                message.setTextOrGone(render.text)
                code.setTextOrGone(render.code)
                btnLogin.bindButton(render.primaryButton)

                // When the image is null, both image views are hidden.
                icon.setVisibleOrGone(render.image is PlaceholderState.Failure.Image2.DrawableRes)
                networkImage.setVisibleOrGone(render.image is PlaceholderState.Failure.Image2.Url)
                when (render.image) {
                    is PlaceholderState.Failure.Image2.DrawableRes -> {
                        setImageResourceIfPositive(icon, render.image.res)
                    }

                    is PlaceholderState.Failure.Image2.Url -> {
                        loadImageOrHide(networkImage, render.image.url)
                    }

                    else -> {}
                }
            }

            is PlaceholderState.Loading -> {
                when {
                    // A custom skeleton replaces the default loading view.
                    render.skeletonLayoutRes != null -> {
                        loading.setVisibleOrGone(false)
                        // Cleared first so repeated Loading renders do not stack inflated
                        // skeletons.
                        loadingCustom.removeAllViews()
                        LayoutInflater.from(loadingCustom.context)
                            .inflate(render.skeletonLayoutRes, loadingCustom, true)
                    }

                    else -> {
                        loadingCustom.setVisibleOrGone(false)
                    }
                }
            }

            else -> {}
        }
    }
}

/**
 * A null resource gives an empty string, not an exception.
 */
private fun AuthStateSource.getStringOrEmpty(@StringRes res: Int?): String {
    return res?.let { resService.getString(res) } ?: ""
}

private fun AuthStateSource.buildFailureState(
    it: Throwable,
    options: PartialScreenOptions,
    retryEvent: EventFlow<Unit>,
): PlaceholderState {
    if (it is ErrorResponseException) {
        // Retrying cannot help with these types, so their failure has no button.
        val showButton =
            it.errorResponse.responseType != ResponseType.UNAUTHORIZED &&
                it.errorResponse.responseType != ResponseType.NOT_FOUND &&
                it.errorResponse.responseType != ResponseType.EMPTY
        val (text, code, image) = when (it.errorResponse.responseType) {
            ResponseType.NO_INTERNET -> Triple(
                getStringOrEmpty(CoreUiResources.errorNoInternetMessage),
                null,
                PlaceholderState.Failure.Image2.DrawableRes(ResourceIds.noConnectionImage)
            )

            ResponseType.TIMEOUT -> Triple(
                getStringOrEmpty(CoreUiResources.errorTimeoutMessage),
                null,
                PlaceholderState.Failure.Image2.DrawableRes(ResourceIds.noConnectionImage)
            )

            ResponseType.UNAUTHORIZED -> Triple(
                options.state.loginMessage?.let { getStringOrEmpty(it) }
                    ?: getStringOrEmpty(CoreUiResources.errorUnauthorizedMessage),
                null,
                PlaceholderState.Failure.Image2.DrawableRes(ResourceIds.errorImage)
            )

            ResponseType.NOT_FOUND -> Triple(
                getStringOrEmpty(CoreUiResources.errorNotFoundMessage),
                null,
                PlaceholderState.Failure.Image2.DrawableRes(ResourceIds.errorImage)
            )

            ResponseType.EMPTY -> Triple(
                options.state.emptyMessage?.let { getStringOrEmpty(it) }
                    ?: getStringOrEmpty(CoreUiResources.errorEmptyMessage),
                null,
                PlaceholderState.Failure.Image2.DrawableRes(ResourceIds.emptyImage)
            )

            else -> Triple(
                it.errorResponse.throwable?.cause?.localizedMessage ?: it.errorResponse.responseType.toString(),
                it.errorResponse.info
                    ?.takeIf { _ -> it.errorResponse.throwable?.cause?.localizedMessage.isNullOrBlank() },
                PlaceholderState.Failure.Image2.DrawableRes(ResourceIds.errorImage)
            )
        }
        // A non-zero options icon wins over the image chosen per response type; 0 counts as unset.
        return buildFailureData(options.state).copy(
            text = text,
            code = code,
            image = options.state.icon?.takeIf { it != 0 }
                ?.let { PlaceholderState.Failure.Image2.DrawableRes(it) } ?: image,
            primaryButton = takeIf { showButton }?.let {
                PlaceholderState.Failure.Button(
                    action = {
                        retryEvent.emit(Unit)
                    },
                    getStringOrEmpty(CoreUiResources.retryButtonTitle)
                )
            }
        )
    }
    // Any other throwable keeps the configured title and image, drops the message and offers no
    // retry.
    return buildFailureData(options.state).copy(
        text = null
    )
}

private fun AuthStateSource.buildFailureData(state: ScreenBinder.ScreenState): PlaceholderState.Failure {
    return PlaceholderState.Failure(
        state.backgroundColor ?: 0,
        getStringOrEmpty(state.emptyTitle),
        getStringOrEmpty(state.emptyMessage),
        image = state.imageUrl?.let { PlaceholderState.Failure.Image2.Url(it) }
            ?: state.icon?.let { PlaceholderState.Failure.Image2.DrawableRes(it) },
    )
}

private fun AuthStateSource.buildLoadingData(state: ScreenBinder.ScreenState): PlaceholderState.Loading {
    return PlaceholderState.Loading(
        state.backgroundColor ?: 0,
        state.skeletonLayout,
    )
}

private fun <T> Flow<T>.mixAuth(
    authStateSource: AuthStateSource,
    options: PartialScreenOptions,
): Flow<Either<PlaceholderState, T>> =
    if (options.state.authRequired) {
        // A change in auth state cancels the running collection and starts over with the new
        // state.
        authStateSource.authState.transformLatest { authorized ->
            if (authorized) {
                emitAll(
                    this@mixAuth
                        .map {
                            Either.Right(it)
                        }
                )
            } else {
                emit(
                    Either.Left(
                        authStateSource.buildFailureData(options.state).copy(
                            text = authStateSource.getStringOrEmpty(options.state.loginMessage),
                            primaryButton = PlaceholderState.Failure.Button(
                                { view ->
                                    val screenName = view.screenName
                                    // If no activity is found, the click does nothing.
                                    view.context.findActivity()?.let { activity ->
                                        AuthorizeActivity.start(activity, screenName)
                                    }
                                },
                                authStateSource.getStringOrEmpty(CoreUiResources.loginButtonTitle)
                            )
                        )
                    )
                )
            }
        }
    } else this@mixAuth.map { Either.Right(it) }

// Emits the latest upstream value again every time [events] emits.
private fun <T, V> Flow<T>.mixRetry(events: Flow<V?>): Flow<T> {
    return flatMapLatest { t ->
        events.map { t }.onStart { emit(t) }
    }
}

fun <T : Any?> Flow<suspend () -> Either<Throwable, T>>.withCommonExceptionHandling(
    repo: AuthStateSource,
    options: PartialScreenOptions = PartialScreenOptions(),
    isEmpty: (T) -> Boolean,
): Flow<Either<PlaceholderState, T>> {
    // A new event source for each call, so a retry button only re-runs this one flow.
    val retryEvent = EventFlow<Unit>()
    // Order matters: retry sits innermost so a retry click re-emits the last action, the auth gate
    // decides whether it may run, and only the map below invokes it.
    return mixRetry(retryEvent)
        .mixAuth(
            authStateSource = repo,
            options = options,
        )
        .map { action ->
            when (action) {
                is Either.Left -> Either.Left(action.a)
                is Either.Right -> when (val result = action.b()) {
                    is Either.Left -> Either.Left(
                        repo.buildFailureState(
                            result.a,
                            options,
                            retryEvent,
                        )
                    )

                    is Either.Right -> when {
                        // An empty result is reported as an EMPTY error, so it shows the empty
                        // message and no retry button.
                        isEmpty(result.b) -> Either.Left(repo.buildFailureState(ErrorResponseException(
                            ErrorResponse(ResponseType.EMPTY)),
                            options,
                            retryEvent,
                        ))

                        else -> Either.Right(result.b)
                    }
                }
            }
        }
        .onStart { emit(Either.Left(repo.buildLoadingData(options.state))) }
        .withTerminalLoading()
        .flowOn(Dispatchers.Default)
}

// A loading state that follows loaded content keeps the content on screen.
fun <T> Flow<Either<PlaceholderState, T>>.withTerminalLoading(): Flow<Either<PlaceholderState, T>> {
    // The first value passes through as is. After that, a Loading state that follows content keeps
    // showing that content, while a Failure replaces it and a later Loading shows again.
    return runningReduce { previous, current ->
        when (current) {
            is Either.Left ->
                if (current.a is PlaceholderState.Loading && previous is Either.Right) previous
                else Either.Left(current.a)

            is Either.Right -> current
        }
    }
}

fun <T : List<A>, A> Flow<suspend () -> Either<Throwable, T>>.withCommonExceptionHandlingList(
    repo: AuthStateSource,
    options: PartialScreenOptions = PartialScreenOptions(),
): Flow<Either<PlaceholderState, T>> = withCommonExceptionHandling(repo, options) { it.isEmpty() }

fun <T : List<A>, A> Flow<Either<Throwable, T>>.withFlowCommonExceptionHandlingList(
    repo: AuthStateSource,
    options: PartialScreenOptions,
    refresh: () -> Unit,
): Flow<Either<PlaceholderState, T>> = this
    .shareIn(GlobalScope, SharingStarted.WhileSubscribed())
    .let { shared ->
        shared
            .map { result ->
                // Only a repeated call of the same action asks for a refresh.
                var shouldNotifyRefresh = false
                // Each upstream result gets its own flag, so the first call of this lambda only
                // hands back the result. Any later call (a retry re-emits the same lambda) also
                // calls refresh() first.
                val io: suspend () -> Either<Throwable, T> = {
                    if (shouldNotifyRefresh) {
                        refresh()
                    } else {
                        shouldNotifyRefresh = true
                    }
                    result
                }
                io
            }
            .onStart {
                // Emitted before any upstream value so the caller shows Loading at once. The
                // lambda then suspends until the shared flow gives its first result.
                val io: suspend () -> Either<Throwable, T> = { shared.first() }
                emit(io)
            }
    }
    .withCommonExceptionHandlingList<T, A>(repo, options)
