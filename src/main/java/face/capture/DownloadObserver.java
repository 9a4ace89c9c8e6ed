package face.capture;

public interface DownloadObserver {
}
