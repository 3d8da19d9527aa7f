/*
 * Serves as an emitter dispatcher, an sRGB transfer curve and a Meta platform request callback,
 * with the constructor's kind tag picking the branch each override runs. Transition kinds forward
 * to an Emitter method, transfer kinds convert between linear and sRGB values, and Meta kinds
 * drive a start-up chain. A successful platform init creates new routers for the entitlement and
 * profile requests, whose callbacks write EntitlementHolder and ProfileHolder. Each instance still
 * answers every interface, through fallback branches.
 */
package app.snapback

import account.EntitlementHolder
import account.EntitlementStatus
import account.FovSettings
import account.ProfileHolder
import android.util.Log
import callback.Callback
import colorspace.TransferFunction
import com.meta.horizon.platform.ovr.Error
import com.meta.horizon.platform.ovr.enums.PlatformInitializeResult
import com.meta.horizon.platform.ovr.models.PlatformInitialize
import com.meta.horizon.platform.ovr.models.User
import com.meta.horizon.platform.ovr.requests.Entitlements
import com.meta.horizon.platform.ovr.requests.Request
import com.meta.horizon.platform.ovr.requests.Users
import dispatch.Dispatcher
import transition.Emitter
import transition.Payload
import transition.Stage
import kotlin.math.pow
import kotlin.math.withSign

/**
 * Implements several single-method interfaces in one class; `kind` selects
 * which behaviour an instance provides.
 */
class CallbackRouter(val kind: Int) :
    TransferFunction, Dispatcher, Stage, Request.Handler<Any>, Callback {

    /** Forwards to the emitter call selected by `kind`. */
    override fun dispatch(emitter: Emitter, payload: Payload): Unit = when (kind) {
        // The kind is fixed at construction, so a router always sends the same event.
        Kind.TRANSITION_START -> emitter.onTransitionStart(payload)
        Kind.TRANSITION_END -> emitter.onTransitionEnd(payload)
        Kind.TRANSITION_CANCEL -> emitter.onTransitionCancel(payload)
        // Any other kind, including the transfer and Meta kinds, tells of a resume.
        Kind.TRANSITION_PAUSE -> emitter.onTransitionPause()
        else -> emitter.onTransitionResume()
    }

    /** Returns the value unchanged. */
    override fun identity(value: Float): Float = value

    /** sRGB encode / decode keeping the input's sign; other kinds pass the value through. */
    override fun applyTransfer(value: Double): Double {
        // Both curves work on the magnitude, and withSign(value) restores the sign, so negative inputs
        // are mirrored: -1.0 maps to -1.0.
        val magnitude = if (value < 0.0) -value else value
        return when (kind) {
            Kind.ENCODE_LINEAR_TO_SRGB -> {
                // Below the threshold dividing by 0.07739938... multiplies by 12.92, so 0.001
                // encodes to about 0.01292; above it, 0.5 gives 0.5^0.41667 ≈ 0.7492, minus
                // 0.05213 is 0.6971, divided by 0.94787 is about 0.7354.
                val scale = if (magnitude >= 0.0031308049535603718) 0.9478672985781991 else 0.07739938080495357
                val exponent = 0.4166666666666667
                val offset = 0.05213270142180095
                val transformed =
                    if (magnitude >= 0.0031308049535603718) magnitude.pow(exponent) - offset
                    else magnitude
                (transformed / scale).withSign(value)
            }
            Kind.DECODE_SRGB_TO_LINEAR -> {
                val exponent = 2.4
                val scale = 0.07739938080495357
                val offset = 0.05213270142180095
                // This reverses the encoding: 0.7354 scaled and offset gives about 0.7492, whose
                // 2.4 power is about 0.5; below 0.04045, 0.02 decodes to about 0.001548.
                val transformed =
                    if (magnitude >= 0.04045) (0.9478672985781991 * magnitude + offset).pow(exponent)
                    else magnitude * scale
                transformed.withSign(value)
            }
            else -> value
        }
    }

    /** Meta SDK `Request<T>` callback paths (init, entitlement and profile). */
    override fun handle(o: Any?) {
        // The argument's type depends on the kind: PlatformInitialize for init success, User for
        // profile success, Error for error kinds, and it is not read for entitlement success.
        when (kind) {
            Kind.META_INIT_SUCCESS -> {
                val res = o as PlatformInitialize
                if (res.result == PlatformInitializeResult.Success) {
                    Log.i("Snapback", "Platform SDK init succeeded")
                    // Check the entitlement once the SDK is ready.
                    Entitlements.getIsViewerEntitled()
                        .onSuccess(CallbackRouter(Kind.META_ENT_SUCCESS))
                        .onError(CallbackRouter(Kind.META_ENT_ERROR))
                    // Fetch the user's display name and avatar URL unless already cached.
                    if (ProfileHolder.profile == null) {
                        // Each request gets fresh routers tagged for its success and error paths,
                        // and the entitlement check is issued whether or not a profile is cached.
                        Users.getLoggedInUser()
                            .onSuccess(CallbackRouter(Kind.META_PROFILE_SUCCESS))
                            .onError(CallbackRouter(Kind.META_PROFILE_ERROR))
                    }
                } else {
                    Log.w("Snapback", "Platform SDK init did not succeed: ${res.result}")
                    // A non-success init result is treated like an init error: the status becomes
                    // CHECK_FAILED and no further requests are made.
                    EntitlementHolder.set(EntitlementStatus.CHECK_FAILED)
                }
            }
            Kind.META_INIT_ERROR -> {
                val err = o as Error
                Log.w("Snapback", "Platform SDK init failed: ${err.message}")
                EntitlementHolder.set(EntitlementStatus.CHECK_FAILED)
            }
            Kind.META_ENT_SUCCESS -> {
                Log.i("Snapback", "entitled")
                EntitlementHolder.set(EntitlementStatus.ENTITLED)
            }
            Kind.META_ENT_ERROR -> {
                val err = o as Error
                Log.w(
                    "Snapback",
                    "not entitled: code=${err.code} http=${err.httpCode} msg=${err.message}"
                )
                // NOT_ENTITLED is kept apart from CHECK_FAILED, which marks an SDK that did not
                // start.
                EntitlementHolder.set(EntitlementStatus.NOT_ENTITLED)
            }
            Kind.META_PROFILE_SUCCESS -> {
                val user = o as User
                // A null or blank name skips caching and notifying, leaving ProfileHolder.profile
                // null so a later successful init requests the user again.
                val name = user.displayName?.takeIf { it.isNotBlank() }
                if (name == null) {
                    Log.w(
                        "Snapback",
                        "Meta profile fetch succeeded but display name was null/blank -- likely User Profile data permission not granted in Meta Developer Dashboard's Data Use Checkup"
                    )
                } else {
                    // A null or blank small image URL falls back to imageURL; if both are missing
                    // the name is still stored with a null avatarUrl.
                    val avatarUrl = user.smallImageUrl?.takeIf { it.isNotBlank() } ?: user.imageURL?.takeIf { it.isNotBlank() }
                    Log.i("Snapback", "Meta profile: name=\"$name\" avatarUrl=$avatarUrl")
                    // The profile is stored before the loop, so each listener receives the object
                    // just cached.
                    ProfileHolder.profile = FovSettings(name, avatarUrl)
                    // Notify registered listeners of the new profile.
                    for (listener in ProfileHolder.listeners) {
                        listener.h(ProfileHolder.profile)
                    }
                }
            }
            else -> {
                // Every unlisted kind lands here, including META_PROFILE_ERROR, and is read as an
                // Error; a profile failure only logs.
                val err = o as Error
                Log.w(
                    "Snapback",
                    "failed to fetch Meta profile: code=${err.code} http=${err.httpCode} msg=${err.message}"
                )
            }
        }
    }

    /** Call-site tags selecting the behaviour of a `CallbackRouter`. */
    private object Kind {
        /**
         * The when branches compare these values only by equality, so each must be unique; a new
         * kind without its own branch falls into each method's else case.
         */
        const val TRANSITION_START: Int = 11
        const val TRANSITION_END: Int = 12
        const val TRANSITION_CANCEL: Int = 13
        const val TRANSITION_PAUSE: Int = 14
        const val ENCODE_LINEAR_TO_SRGB: Int = 6
        const val DECODE_SRGB_TO_LINEAR: Int = 7
        const val META_INIT_SUCCESS: Int = 16
        const val META_INIT_ERROR: Int = 17
        const val META_ENT_SUCCESS: Int = 18
        const val META_ENT_ERROR: Int = 19
        const val META_PROFILE_SUCCESS: Int = 20
        const val META_PROFILE_ERROR: Int = 21
    }
}
