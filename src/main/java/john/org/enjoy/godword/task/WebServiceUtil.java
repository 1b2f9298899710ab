/*
 * Sends SOAP 1.1 requests through ksoap2 to a .NET-style service and turns the replies into
 * WsResult objects, JSON objects or typed beans. A query goes from getJsonList to getJsonDataBySQL
 * and then to getDataTable, which encrypts the query text with key and sends it to GetAndroidData.
 * getEnvelopeResult reads the reply, and the JSON array carried in ErrorInfo is split into
 * JsonObjects, which getEntityList maps to beans with Gson. Every request shares the static URL,
 * NAMESPACE and SOAP_ACTION prefix.
 */
package john.org.enjoy.godword.task;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import john.org.enjoy.godword.entity.bean.BookShelfFromNetBean;
import john.org.enjoy.godword.entity.bean.IntroduceScreenImageBean;
import john.org.enjoy.godword.singleton.UserSingleton;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.MarshalDate;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class WebServiceUtil {

    public static final String IP = "http://203.0.113.10";

    /**
     * 内网服务器地址
     */
    private static String URL_Intranet = "http://172.16.1.80:8100/Test_Wss/Service.svc";

    /**
     * 内网服务器备用地址
     */
    private static String URL_Intranet_BackUp = "http://172.16.1.24:8100/Test_Wss/Service.svc";

    /**
     * 外网服务器地址
     */
    private static String URL_Internet = IP+":8188/Test_Wss/Service.svc";

    /**
     * 外网服务器备用地址
     */
    private static String URL_Internet_BackUp = IP+":8189/Test_Wss/Service.svc";

    /**
     * Namespace of each request element built in invokeSupplierWS.
     */
    private static String NAMESPACE = "http://tempuri.org/";
    // The system property "enjoy.service.url" points the app at another server.
    private static String URL = System.getProperty("enjoy.service.url", URL_Internet);
    /**
     * Key given to EncryptDecryptUtil.encryptToBase64 for every query text in getDataTable.
     */
    private static String key = "REPLACE_WITH_24_CHAR_KEY";
    public static String Current_Net_Link = "Intranet";
    private static String SOAP_ACTION = "http://tempuri.org/IService/";
    private static String SOAP_ACTION2 = "http://tempuri.org/IService2/";

    private static String URL_BackUp = URL_Internet_BackUp;

    /**
     * Returns null when encryption fails, the reply reports failure, or the payload is empty or
     * the text "null". Otherwise it returns a list, which is empty for "[]".
     */
    public static List<JsonObject> getJsonList(String BGN_Code) {
        // get json string data from server
        String jstring = getJsonDataBySQL(BGN_Code);
        if (jstring == null)
            return null;

        //convert json string to List
        return ConvertJstring2List(jstring);
    }

    private static String getJsonDataBySQL(String jdata) {

        WsResult res = getDataTable(jdata);

        if (res == null)
            return null;

        // On success the service puts the JSON rows in ErrorInfo instead of a separate field.
        if (res.getResult() == false)
            return null;
        else {
            // the JSON data is carried in ErrorInfo
            String strJson = res.getErrorInfo();
            // The text "null" in any letter case counts as no data.
            if (strJson.isEmpty() || strJson.equalsIgnoreCase("null"))
                return null;

            return strJson;
        }
    }

    /**
     * 把返回的Jstring 转换成JsonObject
     */
    public static List<JsonObject> ConvertJstring2List(String jstring) {

        //json  array
        JsonArray ja = (JsonArray) new JsonParser().parse(jstring);
        Iterator<JsonElement> jelist = ja.iterator();

        //each json object is data of table row, but exactly, that is data entity
        List<JsonObject> jolist = new ArrayList<>();
        // The text must be a JSON array, or the cast above throws ClassCastException; an element
        // that is not an object makes getAsJsonObject throw IllegalStateException.
        while (jelist.hasNext()) {
            JsonElement je = jelist.next();
            JsonObject jb = je.getAsJsonObject();
            jolist.add(jb);
        }
        return jolist;
    }

    /**
     * 执行sql 语句 得到 json 结果
     */
    public static WsResult getDataTable(String strSQL) {
        System.out.println("================ getDataTable sql =" + strSQL);

        // Long query texts are logged in 1000-character chunks. For example, 2500 characters log
        // under resCounter0, resCounter1000 and resCounter2000, and the last chunk holds 500
        // characters. Exactly 1000 characters log as one line.
        if (strSQL.length() > 1000) {     //用于调试客户端  --------/返回的XML文件太大，被系统截断的问题
            for (int si = 0; si < strSQL.length(); si = si + 1000) {
                if (si + 1000 < strSQL.length())
                    Log.i("resCounter" + si, strSQL.substring(si, si + 1000));
                else
                    Log.i("resCounter" + si, strSQL.substring(si, strSQL.length()));
            }
        } else
            Log.i("resCounter", strSQL);


        ArrayList<PropertyInfo> array = new ArrayList<>();

        // If encryption fails the method returns null, which getJsonDataBySQL treats as no data.
        try {
            strSQL = EncryptDecryptUtil.encryptToBase64(strSQL, key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // The encrypted text travels as the single CryptSQL parameter of GetAndroidData.
        AddPropertyInfo(array, "CryptSQL", strSQL);
        SoapSerializationEnvelope envelope = invokeSupplierWS(array, "GetAndroidData");

        WsResult result = getEnvelopeResult(envelope);
        System.out.println("================ json =" + result.getErrorInfo());
        return result;
    }

    public static WsResult getWS_Result(SoapObject resultSoapObject) {
        return Get_WS_Result(resultSoapObject);
    }

    /**
     * Reads each child of the reply as a SoapObject and copies Result, ErrorInfo and ID when
     * present, so a later child overwrites an earlier one. Missing fields and a null reply keep
     * WsResult's defaults.
     */
    public static WsResult Get_WS_Result(SoapObject resultSoapObject) {
        //解析返回值对象
        WsResult result = new WsResult();

        if (resultSoapObject != null) {

            for (int i = 0; i < resultSoapObject.getPropertyCount(); i++) {

                SoapObject so = (SoapObject) resultSoapObject.getProperty(i);

                if (so.getProperty("Result") != null) {
                    result.setResult(Boolean.parseBoolean(so.getProperty("Result").toString()));            // 调用是否成功
                }

                if (so.getProperty("ErrorInfo") != null) {
                    result.setErrorInfo(so.getProperty("ErrorInfo").toString());            // 调用信息
                }

                if (so.getProperty("ID") != null) {
                    result.setID(Long.parseLong(so.getProperty("ID").toString()));
                }

            }

        }
        return result;
    }

    public static void AddPropertyInfo(ArrayList<PropertyInfo> list, String
            key, Object Value) {
        list.add(getNewPropertyInfo(key, Value));
    }

    /**
     * The SOAP type comes from the value's runtime class, so value must be non-null or getClass
     * throws NullPointerException.
     */
    private static PropertyInfo getNewPropertyInfo(String key, Object value) {
        PropertyInfo pi = new PropertyInfo();
        pi.setName(key);
        pi.setValue(value);
        pi.setType(value.getClass());
        return pi;
    }

    private static SoapSerializationEnvelope invokeSupplierWS(ArrayList<PropertyInfo> list, String methodName) {
        SoapObject rpc = new SoapObject(NAMESPACE, methodName);
        for (PropertyInfo item : list) {
            rpc.addProperty(item);
        }
        // dotNet switches ksoap2 to the serialization that .NET services expect, and MarshalDate
        // lets Date values be sent as parameters.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.bodyOut = rpc;
        envelope.setOutputSoapObject(rpc);
        new MarshalDate().register(envelope);
        if (UserSingleton.get().isCurrentInnerNetLink()||TextUtils.equals(Current_Net_Link,"Intranet")) {
            UserSingleton.get().isServerBack();
        } else {
            UserSingleton.get().isServerBack();
        }

        HttpTransportSE ts = new HttpTransportSE(URL);
        ts.debug = true;
        try {
            // The SOAPAction header is the IService prefix plus the method name, e.g. the prefix
            // followed by GetAndroidData.
            ts.call(SOAP_ACTION + methodName, envelope);
            envelope.getResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return envelope;
    }

    /**
     * 从服务器获取下载地址
     */
    public static WsResult getDownloadUrl() {

        ArrayList<PropertyInfo> array = new ArrayList<>();
        // This call takes no parameters.
        SoapSerializationEnvelope envelope = invokeSupplierWS(array, "getReaderMobileDownloadUrl");
        if (envelope != null) {
            return getEnvelopeResult(envelope);
        }

        return null;
    }

    /**
     * The reply's result, or a failed one that carries the SOAP fault's message.
     */
    private static WsResult getEnvelopeResult(SoapSerializationEnvelope envelope) {
        // A SOAP fault becomes a failed result whose ErrorInfo holds the fault's message. Any
        // other body is read by getWS_Result.
        if (envelope.bodyIn instanceof SoapFault)
        {
            WsResult result = new WsResult();
            result.setErrorInfo(((SoapFault) envelope.bodyIn).faultstring);
            result.setResult(false);
            return result;
        }

        return getWS_Result((SoapObject) envelope.bodyIn);
    }

    /**
     * 书架的书籍列表; empty when the query fails.
     */
    public static List<BookShelfFromNetBean> getBookItemEntityList(String sql) {
        return getEntityList(sql, BookShelfFromNetBean.class);
    }

    /**
     * 书籍的幻灯截屏列表; empty when the query fails.
     */
    public static List<IntroduceScreenImageBean> getIntroduceScreenImageEntityList(String sql) {
        return getEntityList(sql, IntroduceScreenImageBean.class);
    }

    /**
     * Always returns a list, never null. Each row is mapped by Gson, which fills the bean fields
     * whose names match the JSON keys.
     */
    private static <T> List<T> getEntityList(String sql, Class<T> entityClass) {
        List<T> entityList = new ArrayList<>();
        List<JsonObject> jsonObjectList = getJsonList(sql);
        if (jsonObjectList != null) {
            Gson gson = new Gson();
            for (JsonObject jsonObject : jsonObjectList) {
                entityList.add(gson.fromJson(jsonObject, entityClass));
            }
        }
        return entityList;
    }

    /**
     * 用户名密码登录
     */
    public static WsResult getEnjoyLogin(String userName, String password) {
        ArrayList<PropertyInfo> array = new ArrayList<>();
        // Both credentials are sent as plain parameters to EnjoyLogin, and neither may be null
        // because getNewPropertyInfo calls getClass on the value.
        AddPropertyInfo(array, "UserName", userName);
        AddPropertyInfo(array, "Password", password);
        return getEnvelopeResult(invokeSupplierWS(array, "EnjoyLogin"));
    }

}
