// Stand-in for the B4J runtime's MediaPlayerWrapper (jFX), written from this project's call sites.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.Locale;
import javafx.scene.media.Media;
import javafx.scene.media.MediaPlayer;
import javafx.util.Duration;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
  // uri as File.GetUri gives it; an unknown format throws here. At the end of the media the player
  // rewinds (so Play starts again) and raises <eventname>_complete() with the player as sender.
  public void Initialize(BA ba, String eventName, String uri) {
    MediaPlayer player = new MediaPlayer(new Media(uri));
    String event = eventName.toLowerCase(Locale.ROOT) + "_complete";
    player.setOnEndOfMedia(() -> {
      player.stop();
      ba.raiseEventFromDifferentThread(player, event);
    });
    setObject(player);
  }
  public void Play() { getObject().play(); }
  public void Pause() { getObject().pause(); }
  public void Stop() { getObject().stop(); }
  // in milliseconds; 0 while the media has not been read yet
  public double getDuration() {
    Duration d = getObject().getMedia().getDuration();
    return d.isUnknown() ? 0 : d.toMillis();
  }
  public double getPosition() { return getObject().getCurrentTime().toMillis(); }
  public void setPosition(double ms) { getObject().seek(Duration.millis(ms)); }
  // 0 to 1
  public void setVolume(double volume) { getObject().setVolume(volume); }
}
