/*
 * Turns an input into a FutureResult in one of two ways, chosen by the variant number fixed at
 * construction. The first and second fields are cast to different types on each path, so whoever
 * constructs the handler must pair them with the matching variant. The JSON path sizes its output
 * from the request spec's itemCount and reports the number of items used to the loader's tracker.
 */
package app.generated;

import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import futures.FutureUtils;

/**
 * Variant 0 builds a result for the captured view; any other variant loads the items
 * of a JSON array, filling missing ones with failed futures.
 */
public final class JsonResponseHandler implements AsyncTransform {
    public final int variant;
    public final Object first;
    public final Object second;
    public final ResponseContext third;

    public JsonResponseHandler(Object first, Object second, ResponseContext third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    @Override
    public final FutureResult parse(Object input) throws JSONException {
        switch (this.variant) {
            case 0:
                // The input argument is ignored on this path; the result is built from the
                // captured fields and only wrapped by FutureUtils.toFuture.
                return FutureUtils.toFuture(ViewResultFactory.create(((ViewHandler) this.first).source, (View) this.second, this.third));
            default:
                {
                    JsonItemLoader loader = (JsonItemLoader) this.first;
                    RequestBundle bundle = (RequestBundle) this.second;
                    ResponseContext context = this.third;
                    JSONArray array = (JSONArray) input;
                    FutureResult result;
                    // An empty array yields a single failed future rather than an empty list.
                    if (array.length() == 0) {
                        result = new FailedFuture(new LoadError(3));
                    } else {
                        int itemCount = ((RequestSpec) bundle.config.spec).itemCount;
                        if (itemCount > 1) {
                            int length = array.length();
                            // Example: itemCount 3 with a two-element array records 2 and gives
                            // two loaded items plus one failed future; a five-element array
                            // records 3 and ignores the elements after the third.
                            loader.tracker.setCount(Math.min(length, ((RequestSpec) bundle.config.spec).itemCount));
                            ArrayList list = new ArrayList<>(((RequestSpec) bundle.config.spec).itemCount);
                            for (int i = 0; i < ((RequestSpec) bundle.config.spec).itemCount; i++) {
                                if (i < length) {
                                    list.add(loader.loadItem(bundle, context, array.getJSONObject(i)));
                                } else {
                                    list.add(new FailedFuture(new LoadError(3)));
                                }
                            }
                            result = FutureUtils.toFuture(list);
                        } else {
                            // With itemCount 1 or less, only the first element is loaded, and its
                            // future is mapped by SingleItemFunction on the loader's executor.
                            result = FutureUtils.transform(loader.loadItem(bundle, context, array.getJSONObject(0)), SingleItemFunction.INSTANCE, loader.executor);
                        }
                    }
                    return result;
                }
        }
    }
}
