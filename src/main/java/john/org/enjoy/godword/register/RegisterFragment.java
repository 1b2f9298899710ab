/*
 * Empty class with no fields or methods.
 */
package john.org.enjoy.godword.register;

public class RegisterFragment {
}
