package ads.flyweight

interface AdFlagTwo {


}
