/*
 * Listens for a spoken trigger phrase with the Vosk recognizer and fires onTrigger when enough of
 * the phrase's words appear in recognized text. start loads a model from the service's files
 * directory and begins listening with recognitionListener. stop releases the speech service,
 * recognizer and model in that order. The static parseText pulls text out of recognizer JSON, and
 * handleText matches that text against the phrase from phraseSource. cachedPhrase, phraseWords and
 * lastTriggerMillis carry state between handleText calls.
 */
package app.capture2;

import android.media.AudioTrack;
import android.util.Log;

import com.snapback.vr.capture.CaptureService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.vosk.Model;
import org.vosk.Recognizer;
import org.vosk.android.SpeechService;

import app.actions.AudioPlayer;
import voice.VoiceRecognitionListener;

public final class VoiceTrigger {
   public Model model;
   public Recognizer recognizer;
   public SpeechService speechService;
   /**
    * Starts at 0, so the first match always passes the three-second gate. It changes only when the
    * trigger fires.
    */
   public long lastTriggerMillis;
   /**
    * Starts null, so a non-null phrase never matches it on the first handleText call and the
    * phrase is always split then.
    */
   public String cachedPhrase;
   public final CaptureService service;
   public final TriggerPhraseAction phraseSource;
   public final TriggerPhraseAction onTrigger;
   public final VoicePromptAction promptAction;
   public final LambdaDispatch listener;
   public Object phraseWords;
   public final VoiceRecognitionListener recognitionListener;

   public VoiceTrigger(CaptureService service,
                       TriggerPhraseAction phraseSource,
                       TriggerPhraseAction onTrigger,
                       VoicePromptAction promptAction,
                       LambdaDispatch listener) {
      this.service = service;
      this.phraseSource = phraseSource;
      this.onTrigger = onTrigger;
      this.promptAction = promptAction;
      this.listener = listener;
      this.phraseWords = v5.s_2.d;
      // Built once, so every start passes the same listener object to its new SpeechService.
      this.recognitionListener = new VoiceRecognitionListener(this);
   }

   public static final void handleText(VoiceTrigger trigger, String text, boolean reportHeard) {
      if (text != null && !q6.c_2.Q(text)) {
         String lowerText = text.toLowerCase(Locale.ROOT);
         // Matching uses normalized, while logging and listener receive the original text.
         String normalized = q6.j_2.L(lowerText, "snap back", "snapback");
         if (reportHeard) {
            Log.i("Snapback", "voice trigger heard: \"" + text + "\"");
            trigger.listener.h(text);
         }
         // The phrase is fetched on every call, so a changed setting takes effect without
         // restarting. The word cache only avoids re-splitting.
         String phrase = (String) trigger.phraseSource.a();
         int matched = 0;
         Object words;
         // The phrase's words longer than three letters are cached until the phrase changes.
         if (phrase.equals(trigger.cachedPhrase)) {
            words = trigger.phraseWords;
         } else {
            String lowerPhrase = phrase.toLowerCase(Locale.ROOT);
            Pattern pattern = Pattern.compile("\\s+");
            Matcher matcher = pattern.matcher(lowerPhrase);
            Iterable parts;
            if (!matcher.find()) {
               parts = m.c_2.H(lowerPhrase);
            } else {
               ArrayList split = new ArrayList<>(10);
               // Text before each whitespace run becomes a part. Leading whitespace yields an
               // empty first part, which the length filter drops.
               int start = 0;
               do {
                  split.add(lowerPhrase.subSequence(start, matcher.start()).toString());
                  start = matcher.end();
               } while (matcher.find());
               split.add(lowerPhrase.subSequence(start, lowerPhrase.length()).toString());
               parts = split;
            }
            ArrayList longWords = new ArrayList<>();
            for (Object part : parts) {
               // Example: "clip that moment" keeps all three words, while "snap it now" keeps only
               // "snap", since words of three letters or fewer are skipped.
               if (((String) part).length() > 3) {
                  longWords.add(part);
               }
            }
            trigger.cachedPhrase = phrase;
            trigger.phraseWords = longWords;
            words = longWords;
         }
         // A phrase with no word longer than three letters leaves the list empty, so it can never
         // fire.
         if (!((List) words).isEmpty()) {
            if (!((Collection) words).isEmpty()) {
               Iterator iterator = ((Iterable) words).iterator();
               matched = 0;
               while (iterator.hasNext()) {
                  String word = (String) iterator.next();
                  // Each cached word is tested once, so a word repeated in the text still counts
                  // once, while a word repeated in the phrase counts for each copy.
                  if (q6.c_2.O(normalized, word, 0, false) >= 0 && ++matched < 0) {
                     throw new ArithmeticException("Count overflow has happened.");
                  }
               }
            }
            // Fires when all but one of the words were heard, at most once every three seconds.
            if (matched >= Math.max(1, ((List) words).size() - 1)) {
               long now = System.currentTimeMillis();
               if (now - trigger.lastTriggerMillis >= 3000L) {
                  trigger.lastTriggerMillis = now;
                  Log.i("Snapback",
                     "voice trigger fired on: \"" + text + "\" (" + matched + "/" + ((List) words).size()
                        + " words matched)");
                  // The success sound plays before onTrigger runs.
                  AudioPlayer.playTrack((AudioTrack) AudioPlayer.successTrack$delegate.getValue());
                  trigger.onTrigger.a();
               }
            }
         }
      }
   }

   public static final String parseText(VoiceTrigger trigger, String json) {
      String text = null;
      Object value = null;
      if (json != null) {
         Object result;
         try {
            JSONObject parsed = new JSONObject(json);
            String finalText = parsed.optString("text");
            result = finalText;
            // When q6.c_2.Q accepts finalText, the partial field is used instead. optString gives
            // an empty string, not null, for a missing key.
            if (q6.c_2.Q(finalText)) {
               result = parsed.optString("partial");
            }
         } catch (Throwable e) {
            result = m1.u_2.q(e);
         }
         // A Result.Failure from the catch is discarded, so a parse error returns null just like
         // null json.
         if (!(result instanceof kotlin.Result.Failure)) {
            value = result;
         }
         text = (String) value;
      }
      return text;
   }

   public final boolean start() {
      File modelDir = new File(this.service.getFilesDir(), "vosk-model-small-en-us-0.15");
      String modelPath;
      // The model counts as present only if its directory has an am subdirectory. Otherwise start
      // returns false and leaves every field unchanged.
      if (new File(modelDir, "am").isDirectory()) {
         modelPath = modelDir.getAbsolutePath();
      } else {
         modelPath = null;
      }

      if (modelPath == null) {
         return false;
      } else {
         try {
            this.model = new Model(modelPath);
            // Recognizer and SpeechService both use 16000 Hz, so the captured audio matches the
            // rate the recognizer expects.
            this.recognizer = new Recognizer(this.model, 16000.0F);
            this.speechService = new SpeechService(this.recognizer, 16000.0F);
            this.speechService.startListening(this.recognitionListener);
            Log.i("Snapback", "voice trigger listening for \"" + this.phraseSource.a() + "\"");
            return true;
         } catch (Exception e) {
            Log.e("Snapback", "failed to start voice trigger", e);
            // stop closes whatever was created before the failure, such as the model when the
            // Recognizer constructor throws.
            this.stop();
            return false;
         }
      }
   }

   /**
    * Each release has its own try, so a failure in one step does not skip the others. The fields
    * are nulled, so stop can run again safely. The recognizer and then the model are closed only
    * after the speech service is shut down.
    */
   public final void stop() {
      try {
         if (this.speechService != null) {
            this.speechService.stop();
         }
      } catch (Throwable e) {
         m1.u_2.q(e);
      }

      try {
         if (this.speechService != null) {
            this.speechService.shutdown();
         }
      } catch (Throwable e) {
         m1.u_2.q(e);
      }

      this.speechService = null;

      try {
         if (this.recognizer != null) {
            this.recognizer.close();
         }
      } catch (Throwable e) {
         m1.u_2.q(e);
      }

      this.recognizer = null;

      try {
         if (this.model != null) {
            this.model.close();
         }
      } catch (Throwable e) {
         m1.u_2.q(e);
      }

      this.model = null;
   }
}
