// Stand-in for Tap's goSell SDK: GoSellError (company.tap.gosellapi.internal.api.callbacks), an error the SDK
// reports through SessionDelegate.sdkError.
package company.tap.gosellapi.internal.api.callbacks;

public class GoSellError {
    public final int errorCode;
    public final String errorMessage;
    public final String errorBody;

    public GoSellError(int errorCode, String errorMessage, String errorBody) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorBody = errorBody;
    }
}
