// Stand-in: a provider of an int value.
package common;

public interface Provider {
    int getValue();
}
