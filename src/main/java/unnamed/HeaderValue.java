package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Class representing a header value such as:
 * <code>&lt;text>; name1=value1; name2=value2</code>
 */
public class HeaderValue {
	public final LinkedHashMap<String, String> parameters;
	public final String name;

	/**
	 * Class constructor with the header value name. The name of a header must be a token.
	 * @param name full name of the header value
	 */
	public HeaderValue(String name) {
		if(!TokenUtils.isToken(name)) {
			ErrorUtils.fail("'name' is not a valid token.");
			throw null;
        }

		this.name = name;
		parameters = new LinkedHashMap<>();
	}

	/**
	 * Returns this header value as string.
	 * @return the String representation of this header value
	 */
	@Override
	public final String toString() {
		StringBuilder result;
		result = new StringBuilder(name);

		for(final Map.Entry<String, String> entry : parameters.entrySet()) {
			result.append("; ");
			result.append(entry.getKey());
			
			final String value = entry.getValue();
			if(value != null && value.length() != 0) {
				result.append("=");
				result.append(value);
			}
        }

		return result.toString();
	}
}
