/*
 * Contract that runs an Apache HTTP request and returns its response.
 */
package unnamed;

import org.apache.http.HttpRequest;

import java.util.Map;

import org.apache.http.HttpResponse;

public interface HttpExecutor {
  HttpResponse execute(HttpRequest httpUriRequest, Map map);
}
