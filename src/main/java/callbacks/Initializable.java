/*
 * Declares one method taking no arguments and returning nothing.
 */
package callbacks;

public interface Initializable {
    void initialize();
}
