public final class Point3D {

    public int x;
    public int y;
    public int z;
}
