package ads.flyweight

interface AdFlagOne {


}
