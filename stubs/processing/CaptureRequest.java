// Stand-in: a still-capture request.
package processing;

public class CaptureRequest {
}
