package john.org.enjoy.godword.task;

/**
 * What a web service call answers: whether it worked, its message (the JSON rows for a query) and an id.
 */
public class WsResult {

    private boolean Result;
    private String ErrorInfo;
    private Long ID = 0L;

    public boolean getResult() {
        return Result;
    }

    public void setResult(boolean result) {
        Result = result;
    }

    public String getErrorInfo() {
        return ErrorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        ErrorInfo = errorInfo;
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }
}
