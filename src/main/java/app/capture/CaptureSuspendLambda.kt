/*
 * Runs one of many small suspend bodies, chosen by caseIndex, through a single continuation class
 * that holds two captured values, primary and secondary. f is the entry point: it calls k to get a
 * fresh instance bound to the caller's completion, then drives that instance's m with u5.l_2.a. m
 * switches first on caseIndex and then on label, which records where the body stopped, so a resume
 * re-enters the same body at the step after its suspending call. Some bodies collect flows or loop
 * until cancelled and end only by suspending or throwing; others finish with u5.l_2.a after one
 * awaited call.
 */
package app.capture

import android.content.Context
import android.media.AudioTrack
import android.util.Log
import android.view.View
import app.capture.a_2
import app.capture.f_2
import app.capture.i
import app.capture.j_2
import app.capture.k_2
import clips.ClipInfo
import clips.ClipJob
import clips.ClipState
import com.snapbackvr.app.R
import d0.f1_2
import d0.r_2
import app.vosk.m_2
import app.vosk.t_2
import h0.k0_2
import java.util.ArrayList
import k0.p_2
import k0.u_2
import l0.m0_2
import l0.s0_2
import l0.v0_2
import o0.p1_2
import o0.s1_2
import o0.u0_2
import o0.y0_2
import r1.b0_2
import r6.w0_2
import r6.x_2
import r6.z_2
import app.actions.l1_2
import app.actions.AudioPlayer
import app.actions.OnboardingState
import app.actions.OnboardingStep
import app.capture2.CaptureState
import app.capture2.Ready
import app.snapback.ui.ClipboardScreensKt
import app.vosk.downloadModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import t.t0_2
import t6.s_2
import u6.d0_2
import u6.v_2
import u6.w
import v.a0_2
import v.f0_2
import v.t1_2
import y0.q_2
import y1.m1_2
import y1.n1_2
import y1.q1_2
import y1.r0_2
import y1.u2
import y1.v1_2
import z5.a_2.COROUTINE_SUSPENDED

/**
 * primary can be overwritten on a fresh copy by k, or by a body that must keep a value across a
 * suspension; secondary and caseIndex are fixed for the instance's life. Every branch of k passes
 * caseIndex on unchanged, so each copy runs the same body as the instance it came from.
 */
class CaptureSuspendLambda(var primary: Any?, val secondary: Any?, completion: y5.c_2<Any?>?, val caseIndex: Int,) : a6.i(2, completion), h6.e_2<Any?, Any?, Any?> {
    /**
     * Resume point inside the current body. It is 0 before the first step, and each body sets it
     * just before a suspending call so that the next m lands in the matching branch. A value the
     * chosen body has no branch for makes m throw IllegalStateException.
     */
    var label: Int = 0

    /**
     * Leaves primary null. k uses this form and then assigns the invoke value to primary; case 15
     * uses it and fills primary itself during the body.
     */
    constructor(secondary: Any?, completion: y5.c_2<Any?>?, caseIndex: Int) : this(null, secondary, completion, caseIndex)

    /**
     * Every branch makes a new instance with k before running m, so the instance f is called on is
     * not itself advanced and its own label stays 0. The cast on value differs per case (b0_2,
     * s_2, n1_2, x_2 or none) and throws ClassCastException when another type arrives, even in
     * cases whose k copies primary instead of using value.
     */
    override fun f(value: Any?, completion: Any?): Any? = when (caseIndex) {
        3 -> (k(value as b0_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
        7 -> (k(value as b0_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
        8 -> (k(value as b0_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
        12 -> (k(value as b0_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
        19 -> (k(value as b0_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
        20 -> (k(value as b0_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
        21 -> (k(value as b0_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
        23 -> (k(value as b0_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
        24 -> (k(value, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
        22 -> (k(value as s_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
        27 -> {
            (k(value as n1_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
            // Bodies 27, 5, 6 and the fallback end only by returning the suspension marker or by
            // throwing. The value m returns is therefore dropped here, and the marker is returned
            // to the caller.
            COROUTINE_SUSPENDED
        }

        25 -> (k(value as x_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
        26 -> (k(value as x_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
        28 -> (k(value as x_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)

        5 -> {
            (k(value as x_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
            COROUTINE_SUSPENDED
        }
        6 -> {
            (k(value as x_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
            COROUTINE_SUSPENDED
        }

        0 -> (k(value as x_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
        1 -> (k(value as x_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
        2 -> (k(value as x_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
        4 -> (k(value as x_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
        9 -> (k(value as x_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
        10 -> (k(value as x_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
        11 -> (k(value as x_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
        13 -> (k(value as x_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
        14 -> (k(value as x_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
        15 -> (k(value as x_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
        16 -> (k(value as x_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
        17 -> (k(value as x_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
        18 -> (k(value as x_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)

        else -> {
            (k(value as x_2, completion as y5.c_2<*>) as CaptureSuspendLambda).m(u5.l_2.a)
            COROUTINE_SUSPENDED
        }
    }

    /**
     * There are two copying patterns. Cases that take their first captured value from the invoke
     * argument (3, 7, 8, 9, 12, 19 to 25 and 27) get a new instance with primary set to value; the
     * rest copy this instance's primary. Case 15 does neither and starts with primary null. Each
     * copy starts at label 0 with the given completion.
     */
    override fun k(value: Any?, completion: y5.c_2<*>): y5.c_2<u5.l_2> =
        when (caseIndex) {
            28 -> CaptureSuspendLambda(primary, secondary, completion as y5.c_2<Any?>, caseIndex)
            27 -> CaptureSuspendLambda(secondary, completion as y5.c_2<Any?>, caseIndex).also { it.primary = value }
            26 -> CaptureSuspendLambda(primary, secondary, completion as y5.c_2<Any?>, caseIndex)
            25 -> CaptureSuspendLambda(secondary, completion as y5.c_2<Any?>, caseIndex).also { it.primary = value }
            24 -> CaptureSuspendLambda(secondary, completion as y5.c_2<Any?>, caseIndex).also { it.primary = value }
            23 -> CaptureSuspendLambda(secondary, completion as y5.c_2<Any?>, caseIndex).also { it.primary = value }
            22 -> CaptureSuspendLambda(secondary, completion as y5.c_2<Any?>, caseIndex).also { it.primary = value }
            21 -> CaptureSuspendLambda(secondary, completion as y5.c_2<Any?>, caseIndex).also { it.primary = value }
            20 -> CaptureSuspendLambda(secondary, completion as y5.c_2<Any?>, caseIndex).also { it.primary = value }
            19 -> CaptureSuspendLambda(secondary, completion as y5.c_2<Any?>, caseIndex).also { it.primary = value }
            18 -> CaptureSuspendLambda(primary, secondary, completion as y5.c_2<Any?>, caseIndex)
            17 -> CaptureSuspendLambda(primary, secondary, completion as y5.c_2<Any?>, caseIndex)
            16 -> CaptureSuspendLambda(primary, secondary, completion as y5.c_2<Any?>, caseIndex)
            15 -> CaptureSuspendLambda(secondary, completion as y5.c_2<Any?>, caseIndex)
            14 -> CaptureSuspendLambda(primary, secondary, completion as y5.c_2<Any?>, caseIndex)
            13 -> CaptureSuspendLambda(primary, secondary, completion as y5.c_2<Any?>, caseIndex)
            12 -> CaptureSuspendLambda(secondary, completion as y5.c_2<Any?>, caseIndex).also { it.primary = value }
            11 -> CaptureSuspendLambda(primary, secondary, completion as y5.c_2<Any?>, caseIndex)
            10 -> CaptureSuspendLambda(primary, secondary, completion as y5.c_2<Any?>, caseIndex)
            9 -> CaptureSuspendLambda(secondary, completion as y5.c_2<Any?>, caseIndex).also { it.primary = value }
            8 -> CaptureSuspendLambda(secondary, completion as y5.c_2<Any?>, caseIndex).also { it.primary = value }
            7 -> CaptureSuspendLambda(secondary, completion as y5.c_2<Any?>, caseIndex).also { it.primary = value }
            6 -> CaptureSuspendLambda(primary, secondary, completion as y5.c_2<Any?>, caseIndex)
            5 -> CaptureSuspendLambda(primary, secondary, completion as y5.c_2<Any?>, caseIndex)
            4 -> CaptureSuspendLambda(primary, secondary, completion as y5.c_2<Any?>, caseIndex)
            3 -> CaptureSuspendLambda(secondary, completion as y5.c_2<Any?>, caseIndex).also { it.primary = value }
            2 -> CaptureSuspendLambda(primary, secondary, completion as y5.c_2<Any?>, caseIndex)
            1 -> CaptureSuspendLambda(primary, secondary, completion as y5.c_2<Any?>, caseIndex)
            0 -> CaptureSuspendLambda(primary, secondary, completion as y5.c_2<Any?>, caseIndex)
            else -> CaptureSuspendLambda(primary, secondary, completion as y5.c_2<Any?>, caseIndex)
        }

    /**
     * Each case block opens with a when on label: branch 0 is the first run, and branch 1 or
     * higher is the resume after a suspension. Code after that when runs when the call did not
     * suspend, or when a resume branch falls through to it.
     */
    override fun m(result: Any?): Any? { when (caseIndex) {

        // ─────────────────────────────────────────────
        // CASE 3
        3 -> { when (label) {
            // Label 0 falls through to the call below. Label 1 means the call suspended and has
            // now resumed, so the body finishes at once with u5.l_2.a.
            0 -> m1.u_2.B(result)
            1 -> {
                m1.u_2.B(result)
                return u5.l_2.a
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }

            val pointerScope = primary as b0_2
            // e0.a_2 wraps secondary, cast to e0.c_2, with a null second argument. The wrapped
            // value and primary are then passed to m.c_2.m.
            val gesture = e0.a_2(secondary as e0.c_2, null)

            // label is set before the call, not after it. If the call suspends, the later resume
            // must land in branch 1 rather than run the call a second time.
            label = 1
            // A result other than the suspension marker means m.c_2.m finished without suspending,
            // and the body completes on the next line.
            if (m.c_2.m(pointerScope, gesture, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

            return u5.l_2.a
        }

        // ─────────────────────────────────────────────
        // CASE 7
        7 -> { when (label) {
            0 -> m1.u_2.B(result)
            1 -> {
                m1.u_2.B(result)
                return u5.l_2.a
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }

            val pointerScope = primary as b0_2
            // h0.u_2 is built from secondary, cast to h6.c_2, with 0 as its last argument. Cases
            // 20 and 21 build the same type with 1 and 2.
            val block = h0.u_2(secondary as h6.c_2, null, 0)

            label = 1
            // Unlike cases 3, 20 and 21, the block goes to a method on primary itself (z0) rather
            // than to m.c_2.m.
            if (pointerScope.z0(block, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

            return u5.l_2.a
        }

        // ─────────────────────────────────────────────
        // CASE 8
        8 -> { when (label) {
            0 -> m1.u_2.B(result)
            1 -> {
                m1.u_2.B(result)
                return u5.l_2.a
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }

            val pointerScope = primary as b0_2
            val dragObserver = secondary as f1_2

            label = 1
            // l1_2 combines primary and secondary with a null third argument, and z_2.c awaits it.
            // The same z_2.c also awaits the objects built in cases 13 and 23.
            if (z_2.c(
                    l1_2(
                        pointerScope,
                        dragObserver,
                        null
                    ),
                    this
                ) == COROUTINE_SUSPENDED
            ) return COROUTINE_SUSPENDED

            return u5.l_2.a
        }

        // ─────────────────────────────────────────────
        // CASE 12
        12 -> { when (label) {
            0 -> m1.u_2.B(result)
            1 -> {
                m1.u_2.B(result)
                return u5.l_2.a
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }

            val pointerScope = primary as b0_2
            // The same secondary instance goes to both s0_2 and m0_2 below, so both values handed
            // to t1_2.d act on one object.
            val sliderState = secondary as v0_2

            label = 1
            // t1_2.d gets two built arguments and a trailing 3 here. Case 1 calls it with null in
            // the second place and a trailing 7.
            if (t1_2.d(pointerScope, s0_2(
                    sliderState,
                    null
                ), m0_2(
                    sliderState,
                    2
                ), this, 3) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

            return u5.l_2.a
        }

        // ─────────────────────────────────────────────
        // CASE 19
        19 -> { when (label) {
            0 -> m1.u_2.B(result)
            1 -> {
                m1.u_2.B(result)
                return u5.l_2.a
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }

            val pointerScope = primary as b0_2
            // secondary is cast to t.e_2, and the awaited work is that object's own D0 method,
            // given primary.
            val clickableNode = secondary as t.e_2

            label = 1
            if (clickableNode.D0(pointerScope, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

            return u5.l_2.a
        }

        // ─────────────────────────────────────────────
        // CASE 20
        20 -> { when (label) {
            0 -> m1.u_2.B(result)
            1 -> {
                m1.u_2.B(result)
                return u5.l_2.a
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }

            val pointerScope = primary as b0_2
            val node = secondary as t.g_2

            // Same wrapper type as case 7, here built from node with 1 as the last argument.
            val block = h0.u_2(
                node, null, 1
            )
            label = 1
            if (m.c_2.m(pointerScope, block, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

            return u5.l_2.a
        }

        // ─────────────────────────────────────────────
        // CASE 21
        21 -> { when (label) {
            0 -> m1.u_2.B(result)
            1 -> {
                m1.u_2.B(result)
                return u5.l_2.a
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }

            val pointerScope = primary as b0_2
            val menuState = secondary as u.j_2

            // a0.s_2 pairs the fixed number 28 with secondary. Its result is wrapped by h0.u_2
            // with a last argument of 2 and passed, together with primary, to m.c_2.m.
            val callback = a0.s_2(
                28, menuState
            )

            label = 1
            if (m.c_2.m(
                    pointerScope,
                    h0.u_2(callback, null, 2),
                    this
                ) == COROUTINE_SUSPENDED
            ) return COROUTINE_SUSPENDED

            return u5.l_2.a
        }

        // ─────────────────────────────────────────────
        // CASE 22
        22 -> { when (label) {
            0 -> m1.u_2.B(result)
            1 -> {
                m1.u_2.B(result)
                return u5.l_2.a
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }

            val producer =
                primary as s_2
            // Here primary is the invoke argument stored by k and is wrapped into the collector.
            // secondary supplies the flow whose b method runs that collector.
            val flow = secondary as u6.d_2
            val collector =
                f0.b_2(2, producer)

            label = 1
            if (flow.b(
                    collector,
                    this
                ) == COROUTINE_SUSPENDED
            ) return COROUTINE_SUSPENDED

            return u5.l_2.a
        }

        // ─────────────────────────────────────────────
        // CASE 23
        23 -> { when (label) {
            0 -> m1.u_2.B(result)
            1 -> {
                m1.u_2.B(result)
                return u5.l_2.a
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }

            val pointerScope = primary as b0_2
            // A new s1.c_2 is made on each run. The same instance goes to both DispatchLambda and
            // ContentLambda below, so those two callbacks share it.
            val velocityTracker = s1.c_2()

            val dragNode = secondary as f0_2
            // All five callbacks are built around the same dragNode, taken from secondary. The two
            // a0_2 values differ only in their last argument, 0 and 1.
            val dragGestures = v.z_2(
                dragNode,
                pointerScope,
                a0.v0_2(11, dragNode),
                app.callbacks.DispatchLambda(velocityTracker, 25, dragNode),
                a0_2(dragNode, 0),
                a0_2(dragNode, 1),
                app.callbacks.ContentLambda(velocityTracker, 10, dragNode),
                null
            )

            label = 1
            if (z_2.c(
                    dragGestures,
                    this
                ) == COROUTINE_SUSPENDED
            ) return COROUTINE_SUSPENDED

            return u5.l_2.a
        }

        // ─────────────────────────────────────────────
        // CASE 24
        24 -> { when (label) {
            0 -> m1.u_2.B(result)
            1 -> {
                m1.u_2.B(result)
                return u5.l_2.a
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }

            // Case 24 is the only case whose f and k store the invoke value without a cast.
            // primary may therefore be any value, including null, and it is passed unchanged to
            // collector.c.
            val value = primary

            val collector = secondary as u6.e_2

            label = 1
            if (collector.c(
                    value,
                    this
                ) == COROUTINE_SUSPENDED
            ) return COROUTINE_SUSPENDED

            return u5.l_2.a
        }

        // ─────────────────────────────────────────────
        // CASE 27: suspends until cancelled; the resumed path never completes normally
        27 -> { when (label) {
            0 -> {
                m1.u_2.B(result)
                val session = primary as n1_2
                val platformSession = secondary as r0_2
                primary = session

                label = 1
                // label is already 1 before the continuation object is made, so any resume lands
                // in branch 1. cont.s() runs before the service calls below, and cont.q() then
                // decides whether the body returns the suspension marker.
                val cont = r6.h_2(1, x1.l_2.i(this))
                cont.s()
                val inputService = platformSession.e
                val platformService = inputService.a
                platformService.d()
                // inputService.b receives an m2.z_2 built from inputService and the same
                // platformService whose d() ran on the line before, so that call always comes
                // first.
                inputService.b.set(m2.z_2(inputService, platformService))
                // cont.u is given a w2.d_2 built from session, 4 and platformSession, and only
                // then is cont.q() consulted.
                cont.u(w2.d_2(session, 4, platformSession))
                if (cont.q() == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

            1 -> m1.u_2.B(result)
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }

            // Both a resume in label 1 and a cont.q() that did not suspend reach this throw, so
            // case 27 never returns u5.l_2.a.
            throw l4.c_2()
        }

        // ─────────────────────────────────────────────
        // CASE 25: on every frame, re-position when the anchor view moved on screen
        25 -> { val context = e
            val scope: x_2
            when (label) {
            0 -> {
                m1.u_2.B(result)
                scope = primary as x_2
            }
            1 -> {
                // The label 1 branch runs the same position check as the end of the loop body
                // below. After a real suspension, the check for that frame happens here on resume;
                // when the frame wait returns at once, the loop body does the check instead.
                scope = primary as x_2
                m1.u_2.B(result)

                run {
                    val popup = secondary as w2.p_2
                    val location = popup.D

                    // popup.D is both the last known position and the buffer getLocationOnScreen
                    // writes into, so the old coordinates must be read before the call. Example:
                    // stored (100, 200), now on screen at (100, 240): popup.j() runs and
                    // (100, 240) becomes the stored position.
                    val beforeX = location[0]
                    val beforeY = location[1]

                    popup.o.getLocationOnScreen(location)

                    if (beforeX != location[0] || beforeY != location[1]) {
                        popup.j()
                    }
                }
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }

            // The loop ends, and the body completes, once z_2.m(scope) returns false; it is
            // checked again after every frame.
            while (
                z_2.m(
                    scope
                )
            ) {
                // scope is saved in primary because the local is lost across the suspension; the
                // label 1 branch reads it back.
                primary = scope
                label = 1
                if (context!!.w(m1_2.d) != null) throw ClassCastException()
                // o0.d_2.D(context).u waits on w2.e_2.f. If it suspends, the method returns here,
                // and the next check runs in the label 1 branch on resume.
                if (o0.d_2.D(
                        context
                    ).u(
                        w2.e_2.f,
                        this
                    ) == COROUTINE_SUSPENDED
                ) return COROUTINE_SUSPENDED

                run {
                    // This copy of the check runs only when the wait above returned without
                    // suspending.
                    val popup = secondary as w2.p_2
                    val location = popup.D

                    val beforeX = location[0]
                    val beforeY = location[1]

                    popup.o.getLocationOnScreen(location)

                    if (beforeX != location[0] || beforeY != location[1]) {
                        popup.j()
                    }
                }
            }

            return u5.l_2.a
        }

        // ─────────────────────────────────────────────
        // CASE 26
        26 -> { when (label) {
            0 -> {
                m1.u_2.B(result)
                // A fresh list is made on each run and handed, with 6 and secondary, to the
                // h0.b0_2 collector, so what is gathered there does not carry over between
                // invocations.
                val interactions = ArrayList<Any?>()
                val interactionFlow = (primary as x.i).a
                val collector = h0.b0_2(interactions, 6, secondary as y0_2<*>)

                label = 1
                // The value v_2.j returns is not examined. The body returns the suspension marker
                // here, and completion happens only through a resume into label 1.
                v_2.j(interactionFlow, collector, this)
                return COROUTINE_SUSPENDED
            }
            1 -> {
                m1.u_2.B(result)
                return u5.l_2.a
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }
        }

        // ─────────────────────────────────────────────
        // CASE 28: clears the view's composition context tag when done or failed
        28 -> { val owner = primary as s1_2
            // owner and view are read before the label switch, so every path below, including the
            // catch blocks, can compare owner with the view's current value.
            val view = secondary as View

            when (label) {
            0 -> {
                m1.u_2.B(result)
                try {
                    label = 1
                    // w.g gets owner.r and a p1_2(2, null, 0) block. label is set inside the try,
                    // so a throw from the call is also caught and clears the tag.
                    if (w.g(owner.r, p1_2(2, null, 0), this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } catch (error: Throwable) {
                    // The tag is cleared only while u2.b(view) returns this same owner instance
                    // (===); any other value set in the meantime is left in place. The error is
                    // then rethrown unchanged.
                    if (u2.b(view) === owner) view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    throw error
                }
            }
            1 -> {
                try {
                    m1.u_2.B(result)
                } catch (error: Throwable) {
                    if (u2.b(view) === owner) view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    throw error
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // Reached on success, both when w.g returned without suspending and after a resume in
            // label 1. The tag is cleared under the same identity check as the failure paths.
            if (u2.b(view) === owner) view.setTag(R.id.androidx_compose_ui_view_composition_context, null)

            return u5.l_2.a
        }

        // ─────────────────────────────────────────────
        // CASE 2
        2 -> { val scrollCapture = primary as d2.d_2

            when (label) {
            0 -> {
                m1.u_2.B(result)
                label = 1
                // Passes the negation of the current scrollCapture.e.b; for example, 30 gives -30.
                if (scrollCapture.e.b(0 - scrollCapture.e.b, this) == COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
            }
            // The resume path skips the call and goes on to the same closing steps as the direct
            // path.
            1 -> m1.u_2.B(result)

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }

            // These two steps run only after the call above has completed: scrollCapture.c.a_3 is
            // set to false first, then the Runnable from secondary runs. A throw from the call
            // skips both.
            scrollCapture.c.a_3.value = false
            (secondary as Runnable).run()

            return u5.l_2.a
        }


        // ─────────────────────────────────────────────
        // CASE 10
        10 -> { when (label) {
            0 -> m1.u_2.B(result)
            1 -> {
                m1.u_2.B(result)
                return u5.l_2.a
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }

            // primary is cast to u_2 and its c field to s.c_2. Either cast throws
            // ClassCastException on another type.
            val animatable = (primary as u_2).c as s.c_2

            label = 1
            // Passes 0f and secondary, cast to s.k_2, along with a null and a trailing 12. The
            // body finishes once this call does.
            if (s.c_2.c(
                    animatable,
                    0f,
                    secondary as s.k_2,
                    null, this, 12) == COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            return u5.l_2.a
        }

        // ─────────────────────────────────────────────
        // CASE 11
        11 -> { when (label) {
            0 -> {
                m1.u_2.B(result)
                val interactionFlow =
                    (primary as x.i).a

                // Same shape as case 26, but the collector is f0.b_2 with 1 and secondary cast to
                // q_2. The result of v_2.j is again not examined.
                val collector = f0.b_2(1, secondary as q_2)

                label = 1
                v_2.j(interactionFlow, collector, this)
                return COROUTINE_SUSPENDED
            }
            1 -> {
                m1.u_2.B(result)
                return u5.l_2.a
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }
        }

        // ─────────────────────────────────────────────
        // CASE 14: after a 5 s grace period, deletes the clip and records the outcome
        14 -> { val clip = primary as ClipInfo

            when (label) {
            0 -> {
                m1.u_2.B(result)
                label = 1
                // Nothing in the ClipState sets changes before this 5 s wait has returned.
                if (z_2.d(5000L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> m1.u_2.B(result)
            2 -> m1.u_2.B(result)

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }

            // outcome starts as the resume value. After a resume in label 2 it already holds the
            // Boolean from ClipJob, so the block below is skipped.
            var outcome = result
            // label is still 1 both on the direct path after a delay that did not suspend and on a
            // resume from the delay. In both cases the URI moves from pending to deleting before
            // the job starts.
            if (label == 1) {
                ClipState.deleting.add(clip.uri)
                ClipState.pending.remove(clip.uri)

                label = 2
                // ClipJob runs with secondary as the Context plus clip, passed to z_2.v with
                // r6.f0_2.b. Its result must be a Boolean, or the cast below throws
                // ClassCastException.
                outcome = z_2.v(r6.f0_2.b, ClipJob(secondary as Context, clip, null, 0), this)
                if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            val deleted : Boolean = outcome as Boolean

            // These removals run whether or not deletion succeeded. Example: a URI in pending and
            // queued ends on true in deleted only, and on false in none of the four sets, with a
            // warning logged.
            ClipState.deleting.remove(clip.uri)
            ClipState.queued.remove(clip.uri)

            if (deleted) {
                ClipState.deleted.add(clip.uri)
            } else {
                Log.w("ClipVault", "Failed to delete clip from MediaStore after retries: ${clip.uri}")
            }

            return u5.l_2.a
        }

        // ─────────────────────────────────────────────
        // CASE 15: clears the state after 5 s unless it changed meanwhile
        15 -> { val owner = secondary as y0_2<ClipInfo?>
            val snapshot: ClipInfo

            when (label) {
            0 -> {
                m1.u_2.B(result)
                // A null value at the start ends the body at once without waiting, so nothing is
                // cleared later.
                snapshot = owner.value ?: return u5.l_2.a
                // The snapshot is kept in primary so the label 1 branch can read it back after the
                // delay.
                primary = snapshot
                label = 1
                if (z_2.d(5000L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

            1 -> {
                snapshot = primary as ClipInfo
                m1.u_2.B(result)
            }
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }

            // The comparison uses ==, so an equal value held in another instance is also cleared.
            // Example: A is captured and is still A after 5 s, so the value is set to null; if it
            // changed to B meanwhile, B is kept.
            if (owner.value == snapshot) owner.value = null
            return u5.l_2.a
        }

        // ─────────────────────────────────────────────
        // CASE 16
        16 -> { val owner = secondary as y0_2<CaptureState?>
            val context = primary as Context
            val outcome: Any?

            when (label) {
            0 -> {
                m1.u_2.B(result)
                label = 1
                // downloadModel runs under r6.f0_2.b; its result is a CaptureState.
                outcome = (suspend { withContext(r6.f0_2.b) { downloadModel(context, owner) } }).startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                // When the download suspends, its result arrives later as the resume value in
                // branch 1.
                if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                m1.u_2.B(result)
                outcome = result
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }

            // A result that is not a CaptureState fails this cast. owner.value is updated before
            // any tone plays or the service starts.
            val modelState = outcome as CaptureState
            owner.value = modelState

            // Only Ready starts the service and announces; any other status only plays the
            // error tone.
            when (modelState) {
                is Ready -> {
                    // For Ready the order is fixed: the tone plays, then startService runs with
                    // the intent from createRefreshIntent(context), and only then is INSTALL_VOICE
                    // advanced.
                    AudioPlayer.playTrack(AudioPlayer.`sendTrack$delegate`.getValue() as AudioTrack)
                    context.startService(ClipboardScreensKt.createRefreshIntent(context))
                    OnboardingState.advance(OnboardingStep.INSTALL_VOICE)
                }
                else -> AudioPlayer.playTrack(AudioPlayer.`errorTrack$delegate`.getValue() as AudioTrack)
            }
            return u5.l_2.a
        }

        // ─────────────────────────────────────────────
        // CASE 17
        17 -> { when (label) {
            0 -> m1.u_2.B(result)
            1 -> {
                m1.u_2.B(result)
                return u5.l_2.a
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }

            label = 1
            // primary, cast to x.i, has its a method called with secondary cast to x.f_2. Case 18
            // differs only in casting secondary to x.g_2.
            if ((primary as x.i).a(
                    secondary as x.f_2, this)
                == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

            return u5.l_2.a
        }

        // ─────────────────────────────────────────────
        // CASE 18
        18 -> { when (label) {
            0 -> m1.u_2.B(result)
            1 -> {
                m1.u_2.B(result)
                return u5.l_2.a
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }

            label = 1
            // Same call as case 17, with secondary cast to x.g_2 instead.
            if ((primary as x.i).a(
                    secondary as x.g_2, this)
                == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

            return u5.l_2.a
        }

        // ─────────────────────────────────────────────
        // CASE 5: cancels the previous job, then blinks every 500 ms until cancelled
        5 -> { val cursorState = secondary as m_2
            when (label) {
                0 -> {
                    m1.u_2.B(result)
                    // A previous job is cancelled with job.a(null) and then awaited with job.d
                    // before blinking starts, so two loops do not drive cursorState.b at the same
                    // time. A null job goes straight to the loop.
                    val job : w0_2? = primary as w0_2?
                    if (job != null) {
                        label = 1
                        job.a(null)
                        if (job.d(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                }
                // Resume after the previous job has finished: falls through to the blink loop.
                1 -> m1.u_2.B(result)
                // Label 2 is the resume after the 1f wait. The value drops to 0f and the 0f wait
                // runs, so the cycle continues where it stopped. Example: resumed at label 2, then
                // h(0f), a 500 ms wait, and the loop restarts with h(1f).
                2 -> try {
                    m1.u_2.B(result)
                    cursorState.b.h(0f)
                    label = 3
                    if (z_2.d(500L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } catch (error: Throwable) {
                    // Any throwable, including one raised during a wait, resets the value to 0f
                    // before it propagates, so an interrupted blink ends at 0f.
                    cursorState.b.h(0f)
                    throw error
                }
                // Label 3 is the resume after the 0f wait. It falls through into the loop, which
                // starts the next cycle with h(1f).
                3 -> try {
                    m1.u_2.B(result)
                } catch (error: Throwable) {
                    cursorState.b.h(0f)
                    throw error
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            try {
                // Each pass holds 1f for 500 ms and then 0f for 500 ms, a 1000 ms period. label is
                // set to 2 or 3 just before each wait so a resume picks up the right half.
                while (true) {
                    cursorState.b.h(1f)
                    label = 2
                    if (z_2.d(500L, this) == COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                    cursorState.b.h(0f)
                    label = 3
                    if (z_2.d(500L, this) == COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED }
            } catch (error: Throwable) {
                cursorState.b.h(0f)
                throw error
            }
        }

        // ─────────────────────────────────────────────
        // CASE 6: never completes normally
        6 -> { when (label) {
            0 -> m1.u_2.B(result)
            1 -> {
                m1.u_2.B(result)
                throw l4.c_2()
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }

            // v1_2.a gets primary cast to t_2 and secondary cast to a1.t_2. Its return value is
            // not examined, and the body returns the marker, so it continues only by resuming into
            // label 1, which throws l4.c_2.
            label = 1
            v1_2.a(
                primary as t_2,
                secondary as a1.t_2,
                this)

            return COROUTINE_SUSPENDED
        }

        // ─────────────────────────────────────────────
        // CASE 0
        0 -> { val requester : j_2 = primary as j_2

            when (label) {
                0 -> {
                    m1.u_2.B(result)
                    // Nothing happens unless requester.p is true. The lookup by j_2.s runs only
                    // when requester.d.p is true, and a null lookup falls back to a new
                    // k_2(requester). With requester.d.p false, parent stays null and the body
                    // returns without suspending.
                    if (requester.p) {
                        var parent: a_2? = null
                        if (requester.d.p) {
                            parent = x1.k_2.g(requester, j_2.s) as a_2?
                            if (parent == null) {
                                parent = k_2(requester)
                            }
                        }
                        if (parent != null) {
                            // x1.k_2.w(requester) gives the first argument of parent.J; secondary,
                            // cast to i, gives the second.
                            val coordinates = x1.k_2.w(requester)
                            val boundsProvider = secondary as i
                            label = 1

                            if (parent.J(coordinates, boundsProvider, this) == COROUTINE_SUSPENDED)
                                return COROUTINE_SUSPENDED
                        }
                    }
                }

                // The resume path skips the lookup and ends with u5.l_2.a like the direct path.
                1 -> m1.u_2.B(result)
                else -> throw IllegalStateException(
                    "call to 'resume' before 'invoke' with coroutine"
                ) }

            return u5.l_2.a

        }

        // ─────────────────────────────────────────────
        // CASE 1
        1 ->{ when (label) {
            0 -> m1.u_2.B(result)
            1 -> {
                m1.u_2.B(result)
                return u5.l_2.a
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }

            val pointerScope : b0_2 = primary as b0_2
            val selectionManager : k0_2 = secondary as k0_2

            label = 1
            // t1_2.d gets null where case 12 passes an s0_2, then r_2(selectionManager, 1) and a
            // trailing 7.
            if (t1_2.d(
                    pointerScope,
                    null,
                    r_2(selectionManager, 1),
                    this,
                    7
                ) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return u5.l_2.a
        }

        // ─────────────────────────────────────────────
        // CASE 4: waits one frame, then collects the flow if there is one
        4 -> { when (label) {
            0 -> {
                m1.u_2.B(result)
                label = 1
                if (o0.d_2.D(e!!).u(u0_2(f0.a_2.f, 0), this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> m1.u_2.B(result)
            // Label 2 is reached only after a non-null flow has started collecting. The resume
            // throws l4.c_2, so a body that began collecting never returns u5.l_2.a.
            2 -> {
                m1.u_2.B(result)
                throw l4.c_2()
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }

            // i() is called only after the wait, so the value used is whatever it returns at that
            // point. A null result ends the body with u5.l_2.a.
            val flow = (primary as f0.d_2).i()
            if (flow != null) {
                val collector = f0.b_2(0, secondary as f0.s_2)
                label = 2
                // The result of v_2.j is not examined and the marker is returned, so continuation
                // happens only through a resume into label 2.
                v_2.j(flow as v_2, collector, this)
                return COROUTINE_SUSPENDED
            }
            return u5.l_2.a
        }

        // ─────────────────────────────────────────────
        // CASE 9
        9 -> { when (label) {
            0 -> {
                m1.u_2.B(result)
                val scope = primary as x_2
                val owner = secondary as p_2
                // The flow collected is owner.q.a. The collector h0.b0_2 gets owner, 2 and
                // primary, so both captured values go into it.
                val flow = owner.q.a
                val collector = h0.b0_2(owner, 2, scope)

                label = 1
                // As in cases 11 and 26, the marker is returned without examining v_2.j's result,
                // and the body finishes only through label 1.
                v_2.j(flow, collector, this)
                return COROUTINE_SUSPENDED
            }
            1 -> {
                m1.u_2.B(result)
                return u5.l_2.a
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }
        }

        // ─────────────────────────────────────────────
        // CASE 13: marks the state busy while the update runs
        13 -> { val state = primary as v0_2

            when (label) {
            0 -> m1.u_2.B(result)
            1 -> {
                m1.u_2.B(result)
                // The flag is reset on both ways out: here after a resume, and on the direct path
                // below when the call returned without suspending.
                state.j.value = false
                return u5.l_2.a
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            ) }

            // state.j is set before state.o and state.n are read. Those two values go to t.v0_2
            // with t0_2.UserInput and secondary cast to f_2.
            state.j.value = true
            val target = state.o
            val offset = state.n

            label = 1
            if (z_2.c(t.v0_2(t0_2.UserInput, target, secondary as f_2, offset, null), this) == COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED

            state.j.value = false
            return u5.l_2.a
        }


       else -> { when (label) {
           0 -> {
               // Runs for any caseIndex outside 0 to 28. Its k copy keeps primary, which must be a
               // d0_2 used through the u6.d_2 type. f0.b_2 with 3 wraps secondary, cast to q1_2,
               // into the collector.
               m1.u_2.B(result)
               val flow : u6.d_2 = primary as d0_2
               val collector = f0.b_2(3, secondary as q1_2)

               label = 1
               if (flow.b(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
           }
           1 -> m1.u_2.B(result)

           else -> throw IllegalStateException(
               "call to 'resume' before 'invoke' with coroutine"
           ) }

           // Reached after collection finishes, either directly or through a resume in label 1.
           // The fallback body then throws l4.c_2 instead of returning u5.l_2.a, so it never
           // completes normally.
           throw l4.c_2()
       }
    }}
}
