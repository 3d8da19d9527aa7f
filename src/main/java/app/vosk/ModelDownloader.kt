/*
 * Downloads a speech model archive into app storage and reports progress through a shared Compose
 * state, and separately advances onboarding steps from a capture snapshot. downloadModel unzips
 * the HTTP response into a temporary folder as it arrives. It then checks that the folder holds an
 * "am" directory and renames it into place. It reports errors by returning Failed rather than
 * throwing. syncOnboarding does nothing unless onboarding is active.
 */
package app.vosk

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import app.actions.OnboardingState
import app.actions.OnboardingStep
import app.capture2.CaptureSnapshot
import app.capture2.CaptureState
import app.capture2.CaptureStatus
import app.capture2.Downloading
import app.capture2.Failed
import app.capture2.Ready
import app.capture2.SaveState
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.ZipInputStream

suspend fun downloadModel(context: Context, status: MutableState<CaptureState?>): CaptureState {
    val target = File(context.filesDir, "vosk-model-small-en-us-0.15")
    // An existing "am" directory counts as a complete install, so no network request is made.
    if (File(target, "am").isDirectory) {
        return Ready(target.absolutePath)
    }

    val tempTarget = File(context.filesDir, "vosk-model-small-en-us-0.15.tmp")
    // Clears anything left by an earlier interrupted attempt, so stale files never mix into the
    // new unpack.
    tempTarget.deleteRecursively()

    tempTarget.mkdirs()
    var connection: HttpURLConnection? = null

    try {
        // A system property can replace the default archive URL, and redirects are followed.
        connection = (URL(System.getProperty("snapback.model.url", "https://alphacephei.com/vosk/models/vosk-model-small-en-us-0.15.zip")).openConnection() as HttpURLConnection).apply {
            connectTimeout = 20_000
            readTimeout = 30_000
            instanceFollowRedirects = true
        }
        connection.connect()

        if (connection.responseCode !in 200..299) {
            return Failed("Model server returned ${connection.responseCode}")
        }

        // Progress may reach 100 only when the server sent a length. With the fallback estimate it
        // stops at 99, so it never shows completion early.
        val knownSize = connection.contentLength > 0
        // Approximate archive size, used for progress when the server sends no length
        val total = connection.contentLength.toLong().takeIf { it > 0 }
            ?: 41_000_000L
        var downloaded = 0L

        ZipInputStream(connection.inputStream.buffered()).use { zip ->
            var entry = zip.nextEntry

            while (entry != null) {
                // Drop the archive's top-level folder; entries without one are skipped
                val relativeName = entry.name
                    .substringAfter('/', "")

                if (relativeName.isNotEmpty()) {
                    val output = File(tempTarget, relativeName)
                    val rootPath = tempTarget.canonicalPath

                    // The resolved path must lie strictly inside the temporary folder. An entry
                    // such as "m/../../x" resolves outside it, and the install returns Failed.
                    if (!output.canonicalPath.startsWith(rootPath + File.separator)) {
                        return Failed("Rejected unsafe archive entry")
                    }

                    if (entry.isDirectory) {
                        output.mkdirs()
                    } else {
                        output.parentFile?.mkdirs()

                        FileOutputStream(output).use { stream ->
                            val buffer = ByteArray(64 * 1024)

                            while (true) {
                                val read = zip.read(buffer)

                                if (read < 0) {
                                    break
                                }

                                stream.write(buffer, 0, read)
                                // The count is of unzipped bytes written, not network bytes, so
                                // the percentage is approximate. For example, 20,500,000 bytes
                                // against 41,000,000 shows 50.
                                downloaded += read

                                val displayed = ((downloaded * 100L) / total)
                                    .toInt()
                                    .coerceIn(0, if (knownSize) 100 else 99)

                                status.value = Downloading(
                                    displayed
                                )
                            }
                        }
                    }
                }

                zip.closeEntry()
                entry = zip.nextEntry
            }
        }

        if (!File(tempTarget, "am").isDirectory) {
            tempTarget.deleteRecursively()
            return Failed("Downloaded archive was not a usable model")
        }

        // The old install is removed first, so the rename has a free destination.
        target.deleteRecursively()

        if (!tempTarget.renameTo(target)) {
            tempTarget.deleteRecursively()
            return Failed("Could not finalise model install")
        }

        Log.i("Snapback", "vosk model installed at ${target.absolutePath}")
        return Ready(target.absolutePath)
    } catch (error: Exception) {
        Log.e("Snapback", "model download failed", error)
        tempTarget.deleteRecursively()
        return Failed(
            error.message ?: error.javaClass.simpleName
        )
    } finally {
        // Runs on every exit path, including the early returns above.
        connection?.disconnect()
    }
}

fun syncOnboarding(
    onboardingActive: Boolean,
    state: CaptureSnapshot,
) {
    if (onboardingActive) {
        if (state.status == CaptureStatus.RECORDING) {
            OnboardingState.advance(OnboardingStep.WATCH_ARM)
        }

        // A saved clip advances two steps in a row, CLIP_BUTTON then TRY_VOICE_CLIP.
        if (state.detailKind == SaveState.SAVED) {
            OnboardingState.advance(OnboardingStep.CLIP_BUTTON)
            OnboardingState.advance(OnboardingStep.TRY_VOICE_CLIP)
        }
    }
}
