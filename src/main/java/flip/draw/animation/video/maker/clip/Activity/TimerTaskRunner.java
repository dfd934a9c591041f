/*
 * Wraps a playback TimerTask as a Runnable, so its frame step can be run wherever a Runnable is
 * accepted.
 */
package flip.draw.animation.video.maker.clip.Activity;

import java.util.TimerTask;

public final class TimerTaskRunner implements Runnable {
    public final TimerTask task;
    public final int action;

    public TimerTaskRunner(TimerTask timerTask, int action) {
        this.action = action;
        this.task = timerTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TimerTask timerTask = this.task;
        // 0 advances a DrawScreen playback task; any other code treats the task as a
        // TemplateScreen one, and a mismatch makes the cast throw ClassCastException.
        switch (action) {
            case 0: {
                DrawScreen.PlaybackTimerTask.advanceFrame((DrawScreen.PlaybackTimerTask) timerTask);
                return;
            }
            default: {
                TemplateScreen.PlaybackTimerTask.advanceFrame((TemplateScreen.PlaybackTimerTask) timerTask);
                return;
            }
        }
    }
}
