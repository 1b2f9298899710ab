/*
 * Runs one query off the main thread through WebServiceUtil.getJsonList, then hands the rows to an
 * optional listener on the main thread.
 */
package john.org.enjoy.godword.task;

import android.os.AsyncTask;

import com.google.gson.JsonObject;

import java.util.List;

public class QueryAsyncTask extends AsyncTask<String, Void, List<JsonObject>> {



    private OnLoadDataListener loadListener;

    public void setLoadDataCompleteListener(
            OnLoadDataListener listener) {
        this.loadListener = listener;
    }

    @Override
    protected List<JsonObject> doInBackground(String... params) {

        // Only params[0] is used as the query text; any further arguments are ignored.
        return WebServiceUtil.getJsonList(params[0]);
    }

    @Override
    protected void onPostExecute(List<JsonObject> jsonObjects) {

        super.onPostExecute(jsonObjects);

        // With no listener the rows are dropped; a listener gets null when no data came back.
        if (loadListener != null) {
            loadListener.loadComplete(jsonObjects);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);
    }
}
