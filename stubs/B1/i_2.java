// Stand-in: the media seeker's timestamp converter.
package B1;

public interface i_2 {
    long j(long timeUs);

    int e();
}
