/*
 * Callback that receives a finished query's rows as JSON objects.
 */
package john.org.enjoy.godword.task;

import com.google.gson.JsonObject;

import java.util.List;

public interface OnLoadDataListener {
    void loadComplete(List<JsonObject> object);
}
