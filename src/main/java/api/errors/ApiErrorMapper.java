/*
 * Turns an API response into a single exception carrying user-facing text from string resources.
 * When an error body is present, it is read once as UTF-8 text and sent to ErrorReporter. A
 * response marked successful with a body is then classified by the code inside that JSON text. Any
 * other response is classified by its HTTP status code.
 */
package api.errors;

import android.content.Context;

import com.google.gson.Gson;
import com.calrotix.app.R;
import com.calrotix.app.core.errors.exceptions.ForbiddenActionException;
import com.calrotix.app.core.errors.exceptions.GenericAPIException;
import com.calrotix.app.core.errors.exceptions.NoAvailabilityException;
import com.calrotix.app.core.errors.exceptions.ServerUnknownException;
import com.calrotix.app.core.errors.exceptions.UnauthenticatedException;

import app.error.ErrorCode;

import errors2.ErrorReporter;

import errormodel.ApiErrorResponse;
import errormodel.ApiMessage;

import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;

import app.api.ApiResponse;

public final class ApiErrorMapper {

  public static Exception defaultErrorHandler(Context context, ApiResponse<?> response) {

    String errorBodyString = null;
    try {
      ResponseBody responseBody = response.errorBody();
      if (responseBody != null) {
        // bytes() consumes the body, so the text is kept in errorBodyString for both JSON parses
        // below.
        errorBodyString = new String(responseBody.bytes(), StandardCharsets.UTF_8);
        ErrorReporter.errorS(new Exception(errorBodyString));
      }
    } catch (Exception e) {
      // If reading fails, errorBodyString stays null and the failure is reported, but mapping
      // still continues.
      ServerUnknownException serverUnknownException =
          new ServerUnknownException(context.getString(R.string.error_server_failure));
      ErrorReporter.errorS(new Exception(serverUnknownException));
    }

    if (response.isSuccessful() && response.body() != null) {
      // Without error text there is no code to match, so the general server failure is returned.
      if (errorBodyString == null) return new ServerUnknownException(context.getString(R.string.error_server_failure));
      ApiMessage errorMessage = new Gson().fromJson(errorBodyString, ApiMessage.class);
      ErrorReporter.errorS(new Exception(errorMessage.getCode() + ": " + errorMessage.getMessage()));
      try {
        // A parse error or a missing error object lands in the catch below and yields the general
        // server failure.
        ApiErrorResponse apiError =
              new Gson().fromJson(errorBodyString, ApiErrorResponse.class);

        if (apiError.getError().getCode() == ErrorCode.FORBIDDEN.getValue()){
          return new ForbiddenActionException(context.getString(R.string.error_server_failure));
        }
        else if (apiError.getError().getCode() == ErrorCode.NO_AVAILABILITY.getValue()){
          return new NoAvailabilityException(context.getString(R.string.error_no_availability));
        }
        else {
          return new GenericAPIException(apiError.getError().getMessage());
        }

      } catch (Exception e) {
        return new ServerUnknownException(context.getString(R.string.error_server_failure));
      }
    } else {

      // For example, a 503 maps to the 502 text, while a 404 falls through the switch to the
      // general server failure.
      switch (response.code()) {
        case 401:
          return new UnauthenticatedException(context.getString(R.string.error_unauthenticated));
        case 500:
          return new ServerUnknownException(context.getString(R.string.error_server_500_failure));
        case 502:
        case 503:
        case 504:
          return new ServerUnknownException(context.getString(R.string.error_server_502_failure));
      }

      return new ServerUnknownException(context.getString(R.string.error_server_failure));
    }
  }

}
