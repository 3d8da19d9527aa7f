/*
 * Runs one clip action picked by kind. Kinds 0 to 2 pass clip to a Function1 held in owner, with
 * kind 0 also playing a click and advancing onboarding past OPEN_CLIP. Any other kind treats owner
 * as a Context and offers the clip's uri to other apps through a chooser. owner's type must match
 * kind, or the cast throws.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;

import kotlin.ResultKt;
import clips.ClipInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClipShareAction implements Function0 {
    public final int kind;

    public Object owner;
    public ClipInfo clip;

    public ClipShareAction(Object owner, ClipInfo clip, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.clip = clip;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AudioPlayer.playClick();
                Function1 onOpen = (Function1) this.owner;
                onOpen.invoke(clip);
                // Onboarding advances only after the open callback has returned.
                OnboardingState.advance(OnboardingStep.OPEN_CLIP);
                return Unit.INSTANCE;

            case 1:
                Function1 onDelete = (Function1) this.owner;

                onDelete.invoke(clip);
                return Unit.INSTANCE;

            case 2:
                Function1 onMore = (Function1) this.owner;
                onMore.invoke(clip);
                return Unit.INSTANCE;

            default:
                Context context = (Context) this.owner;

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/mp4");
                intent.putExtra(Intent.EXTRA_STREAM, clip.uri);
                // The read-grant flag lets the app picked in the chooser read clip.uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity be called from a Context that is not
                // an Activity.
                Intent send = Intent.createChooser(intent, "Send clip").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i6.i.d("addFlags(...)", send);
                // A failure to start, such as no app handling the intent, goes to createFailure
                // instead of propagating.
                try {
                    context.startActivity(send);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
        }
    }
}
