package app.api;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The answer of one backend call: the HTTP response, with its body as the data (also read as the
 * body) when the call succeeded, and its status and error body for ApiErrorMapper when not.
 */
public final class ApiResponse<T> {
    private final Response<T> response;

    public ApiResponse(Response<T> response) {
        this.response = response;
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public T getData() {
        return response.body();
    }

    public T getBody() {
        return response.body();
    }

    public T body() {
        return response.body();
    }

    public ResponseBody errorBody() {
        return response.errorBody();
    }

    public int code() {
        return response.code();
    }
}
