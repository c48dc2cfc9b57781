// Part of the stand-in for the app's own server: an endpoint throws this to answer with a code
// other than "200" and a message the app shows.
package stubserver;

public class ApiError extends RuntimeException {
    final String code;

    public ApiError(String code, String message) {
        super(message);
        this.code = code;
    }

    public static ApiError failed(String message) {
        return new ApiError("500", message);
    }
}
