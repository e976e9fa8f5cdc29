// Stand-in: the services library's SMS retriever API.
package C3;

public class b_2 {
}
