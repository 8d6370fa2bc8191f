/*
 * Receives a push request's Disposable, the parsed wallpaper, or onComplete on failure.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface WallpaperInfoCallback {
   void onSuccess(WallpaperInfoParser parser);
   void onSubscribe(Disposable request);
   void onComplete();
}
