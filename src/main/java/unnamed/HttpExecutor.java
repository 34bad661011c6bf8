package unnamed;

import java.util.Map;

import org.apache.http.HttpResponse;

/**
 * Runs httpUriRequest, passing the untyped map along, and returns the raw HttpResponse.
 */
public interface HttpExecutor {
  HttpResponse execute(rich.HttpRequest httpUriRequest, Map map);
}
