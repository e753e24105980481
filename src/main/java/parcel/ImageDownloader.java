package parcel;

import java.util.ArrayList;
import java.util.List;

import request.ImageRequest;
import time.Duration;

/** Queues requests for its client to send, in the order they come. */
public class ImageDownloader {
    public final Object client;
    public final List<ImageRequest> queue = new ArrayList<>();

    public ImageDownloader(Object client) {
        this.client = client;
    }

    public static String buildUrl(Duration duration) {
        return duration.baseUrl + "/" + duration.path;
    }

    public void enqueue(ImageRequest request) {
        this.queue.add(request);
    }
}
