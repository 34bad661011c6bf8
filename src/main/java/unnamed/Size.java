/*
 * An immutable non-negative width and height pair, equal when both match. It hashes to width *
 * 32713 + height and prints as "WxH"; for example, Size(3, 4) hashes to 98143 and prints "3x4".
 */
package unnamed;

public final class Size
{

	private final int width;

	private final int height;

	public Size(int width, int height)
	{
		// Either value below zero throws IllegalArgumentException, so every instance holds
		// non-negative dimensions.
		if (width < 0 || height < 0)
			throw new IllegalArgumentException();
		this.width = width;
		this.height = height;
	}

	@Override
	public boolean equals(Object object)
	{
		if (object instanceof Size)
		{
			final Size other = (Size) object;
			return width == other.width && height == other.height;
		}
		return false;
	}

	public int getHeight()
	{
		return height;
	}

	public int getWidth()
	{
		return width;
	}

	@Override
	public int hashCode()
	{
		return width * 32713 + height;
	}

	@Override
	public String toString()
	{
		return "" + width + "x" + height;
	}
}
