// Stand-in for the B4J runtime's Timer (jCore), written from this project's call sites.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import javafx.animation.Animation;
import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.util.Duration;

/** Raises "<name>_tick" on the FX thread every interval ms while enabled; enabling restarts the period. */
public class Timer {
  private BA ba;
  private String event;
  private long interval;
  private boolean enabled;
  private Timeline timeline;

  public void Initialize(BA ba, String name, long interval) {
    setEnabled(false);
    this.ba = ba;
    this.event = name.toLowerCase() + "_tick";
    this.interval = interval;
  }

  public boolean getEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    if (enabled || timeline != null) BA.runOnFx(this::restart);
  }

  public int getInterval() {
    return (int) interval;
  }

  public void setInterval(long interval) {
    this.interval = interval;
    if (enabled) BA.runOnFx(this::restart);
  }

  private void restart() {
    if (timeline != null) timeline.stop();
    timeline = null;
    if (!enabled) return;
    timeline = new Timeline(new KeyFrame(Duration.millis(interval), e -> ba.raiseEvent(this, event)));
    timeline.setCycleCount(Animation.INDEFINITE);
    timeline.play();
  }
}
