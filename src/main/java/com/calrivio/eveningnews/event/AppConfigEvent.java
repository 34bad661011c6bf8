/*
 * Carries no data; posting an instance is the whole message.
 */
package com.calrivio.eveningnews.event;

public class AppConfigEvent {
}
