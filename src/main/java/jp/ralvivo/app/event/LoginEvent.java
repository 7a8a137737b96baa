/*
 * Event object with no fields; only its type carries meaning.
 */
package jp.ralvivo.app.event;

public class LoginEvent {
	public LoginEvent() {

	}
}
